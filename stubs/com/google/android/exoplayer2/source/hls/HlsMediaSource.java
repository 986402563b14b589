// Stand-in for ExoPlayer 2 (r2.4 API) class HlsMediaSource: an HLS stream. On prepare it reads
// the playlist at the URI on a thread of its own; from a master playlist it follows the first
// variant and reports that variant's BANDWIDTH as the downstream format. The media playlist's
// #EXTINF durations give the timeline's duration; without #EXT-X-ENDLIST the stream is live.
// Each playlist load is reported to the event listener, failures included. No segment is read.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {
    private static final Pattern BANDWIDTH = Pattern.compile("[:,]BANDWIDTH=(\\d+)");
    private static final Pattern EXTINF = Pattern.compile("#EXTINF:([0-9.]+)");

    private final Uri manifestUri;
    private final DefaultDataSourceFactory dataSourceFactory;
    private final Handler eventHandler;
    private final AdaptiveMediaSourceEventListener eventListener;
    private volatile boolean released;

    public HlsMediaSource(Uri manifestUri, DefaultDataSourceFactory dataSourceFactory, Handler eventHandler,
                          AdaptiveMediaSourceEventListener eventListener) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, final Listener listener) {
        released = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener is called from this thread, whereas the real source calls it on the
                // player's playback thread.
                load(listener);
            }
        }, "HlsMediaSource:" + manifestUri).start();
    }

    @Override
    public void releaseSource() {
        // Only sets the flag, so a running load goes on and its result is dropped, whereas the
        // real source stops its playlist loading.
        released = true;
    }

    private void load(Listener listener) {
        try {
            String playlist = loadPlaylist(manifestUri);
            String[] lines = playlist.split("\\r?\\n");
            if (lines.length == 0 || !lines[0].trim().startsWith("#EXTM3U")) {
                throw new IOException("Not an HLS playlist: " + manifestUri);
            }
            Format variantFormat = null;
            for (int i = 0; i < lines.length && variantFormat == null; i++) {
                if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                    String variantUri = nextUriLine(lines, i + 1);
                    if (variantUri == null) {
                        throw new IOException("Variant without URI in " + manifestUri);
                    }
                    Matcher bandwidth = BANDWIDTH.matcher(lines[i]);
                    Uri mediaUri = Uri.parse(java.net.URI.create(manifestUri.toString()).resolve(variantUri).toString());
                    variantFormat = new Format(bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : Format.NO_VALUE);
                    playlist = loadPlaylist(mediaUri);
                }
            }
            double durationSec = 0;
            Matcher extinf = EXTINF.matcher(playlist);
            while (extinf.find()) {
                durationSec += Double.parseDouble(extinf.group(1));
            }
            if (released) {
                return;
            }
            // The playlist is read once, so a live stream's duration never grows, whereas the real
            // source keeps reloading a live playlist.
            listener.onSourceInfoRefreshed(
                    new Timeline(Math.round(durationSec * 1000), !playlist.contains("#EXT-X-ENDLIST")), null);
            if (variantFormat != null) {
                final Format format = variantFormat;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Sent once, with an unknown track type and zero media time, whereas the
                        // real source reports each downstream format change during playback.
                        eventListener.onDownstreamFormatChanged(C.TRACK_TYPE_UNKNOWN, format, 0, null, 0);
                    }
                });
            }
        } catch (IOException | IllegalArgumentException e) {
            if (!released) {
                listener.onSourceError(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }
    }

    private static String nextUriLine(String[] lines, int from) {
        for (int i = from; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                return line;
            }
        }
        return null;
    }

    private String loadPlaylist(Uri uri) throws IOException {
        final DataSpec dataSpec = new DataSpec(uri);
        final long startMs = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                eventListener.onLoadStarted(dataSpec, C.DATA_TYPE_MANIFEST, C.TRACK_TYPE_UNKNOWN, null, 0, null,
                        C.TIME_UNSET, C.TIME_UNSET, startMs);
            }
        });
        try {
            final byte[] data = dataSourceFactory.load(dataSpec);
            final long endMs = SystemClock.elapsedRealtime();
            post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadCompleted(dataSpec, C.DATA_TYPE_MANIFEST, C.TRACK_TYPE_UNKNOWN, null, 0, null,
                            C.TIME_UNSET, C.TIME_UNSET, endMs, endMs - startMs, data.length);
                }
            });
            return new String(data, StandardCharsets.UTF_8);
        } catch (final IOException e) {
            final long endMs = SystemClock.elapsedRealtime();
            post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadError(dataSpec, C.DATA_TYPE_MANIFEST, C.TRACK_TYPE_UNKNOWN, null, 0, null,
                            C.TIME_UNSET, C.TIME_UNSET, endMs, endMs - startMs, 0, e, false);
                }
            });
            // A failed load ends preparation at once, whereas the real source first retries
            // playlist loads.
            throw e;
        }
    }

    /** Runs an event on the event handler's thread, if there is an event listener. */
    private void post(Runnable event) {
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(event);
        }
    }
}
