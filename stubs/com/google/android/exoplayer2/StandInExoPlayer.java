// Stand-in for the ExoPlayer 2 (r2.4 API) player engine that ExoPlayerFactory returns. It decodes
// and renders nothing: it prepares the media source, goes BUFFERING until the source knows its
// timeline, then READY, advances the position with the clock (SystemClock) while playing, and
// goes ENDED at the end of a finished (non-live) stream. State changes and errors reach the
// listeners on the looper of the thread that made the player.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

final class StandInExoPlayer implements ExoPlayer {
    private final Renderer[] renderers;
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = new Runnable() {
        @Override
        public void run() {
            reachEnd();
        }
    };
    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private Object manifest;
    private PlaybackParameters playbackParameters = new PlaybackParameters();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    /** The position at positionTimeMs (elapsed realtime); it moves on from there while playing. */
    private long positionMs;
    private long positionTimeMs;
    private boolean released;

    StandInExoPlayer(Renderer[] renderers) {
        this.renderers = renderers;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public synchronized void prepare(final MediaSource source, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        if (mediaSource != null) {
            mediaSource.releaseSource();
        }
        mediaSource = source;
        if (resetState) {
            timeline = Timeline.EMPTY;
            manifest = null;
        }
        if (resetPosition) {
            positionMs = 0;
        }
        changeState(playWhenReady, STATE_BUFFERING);
        source.prepareSource(this, true, new MediaSource.Listener() {
            @Override
            public void onSourceInfoRefreshed(final Timeline newTimeline, final Object newManifest) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sourceInfoRefreshed(source, newTimeline, newManifest);
                    }
                });
            }

            @Override
            public void onSourceError(final IOException error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sourceFailed(source, error);
                    }
                });
            }
        });
    }

    private synchronized void sourceInfoRefreshed(MediaSource source, Timeline newTimeline, Object newManifest) {
        if (source != mediaSource) {
            return;
        }
        timeline = newTimeline;
        manifest = newManifest;
        finishBuffering();
    }

    private void sourceFailed(MediaSource source, IOException error) {
        synchronized (this) {
            if (source != mediaSource) {
                return;
            }
            mediaSource.releaseSource();
            mediaSource = null;
            changeState(playWhenReady, STATE_IDLE);
        }
        final ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onPlayerError(exception);
                }
            }
        });
    }

    @Override
    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        changeState(playWhenReady, playbackState);
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        // The window index is ignored and the position is always 0, even for a live stream,
        // whereas the real player seeks to the given window's default position.
        seekTo(0);
    }

    /** The player rebuffers at the new position, then is READY (or ENDED at the end) on the next loop. */
    @Override
    public synchronized void seekTo(long positionMs) {
        if (released) {
            return;
        }
        long endMs = knownEndMs();
        this.positionMs = Math.max(0, endMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, endMs));
        positionTimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_IDLE) {
            return;
        }
        changeState(playWhenReady, STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                finishBuffering();
            }
        });
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // The window index is ignored, unlike the real player, which seeks within the given
        // window.
        seekTo(positionMs);
    }

    @Override
    public synchronized void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The parameters are only stored and returned, and playback speed never changes, whereas
        // the real player applies them.
        this.playbackParameters = playbackParameters;
    }

    @Override
    public synchronized PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public synchronized void stop() {
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
        changeState(playWhenReady, STATE_IDLE);
    }

    @Override
    public synchronized void release() {
        stop();
        released = true;
    }

    @Override
    public void sendMessages(final ExoPlayerMessage... messages) {
        // Messages are handled on this player's handler looper, unlike the real player, which
        // handles them on its playback thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                blockingSendMessages(messages);
            }
        });
    }

    @Override
    public void blockingSendMessages(ExoPlayerMessage... messages) {
        for (ExoPlayerMessage message : messages) {
            try {
                message.target.handleMessage(message.messageType, message.message);
            } catch (final ExoPlaybackException e) {
                for (EventListener listener : listeners) {
                    listener.onPlayerError(e);
                }
            }
        }
    }

    @Override
    public int getRendererCount() {
        return renderers.length;
    }

    @Override
    public int getRendererType(int rendererIndex) {
        return renderers[rendererIndex].getTrackType();
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        // Always empty here, unlike the real player, which reports the current period's tracks.
        return TrackGroupArray.EMPTY;
    }

    /** One entry per renderer, each null: nothing is selected, since nothing is decoded. */
    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray(new TrackSelection[renderers.length]);
    }

    @Override
    public synchronized Object getCurrentManifest() {
        return manifest;
    }

    @Override
    public synchronized Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return 0;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public synchronized long getDuration() {
        return timeline.getDurationMs();
    }

    @Override
    public synchronized long getCurrentPosition() {
        if (!playWhenReady || playbackState != STATE_READY) {
            return positionMs;
        }
        long position = positionMs + SystemClock.elapsedRealtime() - positionTimeMs;
        long endMs = knownEndMs();
        return endMs == C.TIME_UNSET ? position : Math.min(position, endMs);
    }

    /** Nothing is loaded, so once ready the whole of a finished stream counts as buffered. */
    @Override
    public synchronized long getBufferedPosition() {
        long endMs = knownEndMs();
        boolean loaded = playbackState == STATE_READY || playbackState == STATE_ENDED;
        return loaded && endMs != C.TIME_UNSET ? endMs : getCurrentPosition();
    }

    @Override
    public synchronized int getBufferedPercentage() {
        long endMs = knownEndMs();
        return endMs == C.TIME_UNSET || endMs == 0 ? 0 : (int) (getBufferedPosition() * 100 / endMs);
    }

    @Override
    public synchronized boolean isCurrentWindowDynamic() {
        return timeline.isDynamic();
    }

    @Override
    public synchronized boolean isCurrentWindowSeekable() {
        // Seekability follows only from the window not being live, whereas the real player reads
        // it from the timeline's window.
        return !timeline.isEmpty() && !timeline.isDynamic();
    }

    @Override
    public synchronized boolean isLoading() {
        // True only while buffering, whereas the real player reports whether its source is
        // loading, which can also hold while READY.
        return playbackState == STATE_BUFFERING;
    }

    /** The duration of a stream that has an end (not live), else C.TIME_UNSET. */
    private long knownEndMs() {
        return timeline.isDynamic() ? C.TIME_UNSET : timeline.getDurationMs();
    }

    private synchronized void finishBuffering() {
        if (playbackState != STATE_BUFFERING || timeline.isEmpty()) {
            return;
        }
        long endMs = knownEndMs();
        changeState(playWhenReady, endMs != C.TIME_UNSET && positionMs >= endMs ? STATE_ENDED : STATE_READY);
    }

    private synchronized void reachEnd() {
        if (playWhenReady && playbackState == STATE_READY) {
            changeState(playWhenReady, STATE_ENDED);
            positionMs = knownEndMs();
        }
    }

    /**
     * Fixes the position at now, applies the change, schedules the end of playback if the stream
     * now plays towards a known end, and tells the listeners of a real change.
     */
    private void changeState(boolean newPlayWhenReady, int newState) {
        positionMs = getCurrentPosition();
        positionTimeMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endOfMedia);
        boolean changed = newPlayWhenReady != playWhenReady || newState != playbackState;
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        long endMs = knownEndMs();
        if (newPlayWhenReady && newState == STATE_READY && endMs != C.TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, endMs - positionMs));
        }
        if (released || !changed) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.onPlayerStateChanged(newPlayWhenReady, newState);
                }
            }
        });
    }
}
