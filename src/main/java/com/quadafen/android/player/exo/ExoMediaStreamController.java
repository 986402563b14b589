/*
 * Controls one HLS stream on an ExoPlayer taken from an automatic-closer holder. The constructor
 * subscribes receivers to the renderer signals and adds a player listener, then calls prepare once
 * the media source future delivers, unless the controller has been closed. Player state changes
 * reach the observer as StreamState values, and the first ready state of a master playlist sends a
 * summary of its variants to the sample source listener. Setting a target routes its surfaces to
 * the video renderer. Close releases the player and reports Closed once.
 */
package com.quadafen.android.player.exo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.quadafen.android.player.MediaStream;
import com.quadafen.android.player.MediaStreamController;
import com.quadafen.android.player.VideoPlaybackTarget;
import com.quadafen.android.player.api.Muteable;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.AutomaticCloser;
import com.quadafen.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One HLS stream played by an ExoPlayer. It prepares the player once the media source is ready,
 * hands the player the target's surface, reports the player's states as {@link StreamState}s and
 * passes on what the renderers see: caption cues, ID3 tags, dropped and first frames and the
 * video size.
 */
public class ExoMediaStreamController implements MediaStreamController, Muteable {
    private final String TAG = Utils.generateTagFor(this);
    /**
     * Held so that the automatic closer keeps the player until this controller is gone.
     */
    @NonNull private final AutomaticCloser.Holder<CloseableExoPlayer> playerHolder;
    @NonNull private final CloseableExoPlayer player;
    @NonNull private final SampleSourceListener listener;
    /**
     * Errors from critical streams reach the observer; other streams only record the error and log
     * it.
     */
    private final boolean critical;
    @NonNull private final MediaStream.Observer observer;
    @NonNull private final DefaultTrackSelector trackSelector;
    @NonNull private final ExoProvider.RendererBinding bindings;

    private volatile boolean closed;
    /**
     * Makes sure the variant summary is sent at most once per controller.
     */
    private volatile boolean manifestReported;
    /**
     * Holds the most recent player or prepare error, which getErrorState reports.
     */
    @Nullable private volatile Exception error;
    @Nullable private volatile VideoPlaybackTarget target;

    // The signals hold their receivers weakly, so the receivers are kept here.
    private final Consumer<List<Cue>> cuesReceiver;
    private final Consumer<Metadata> metadataReceiver;
    private final Consumer<ExoProvider.DroppedFrames> droppedFramesReceiver;
    private final Consumer<ExoProvider.VideoSizeChanged> videoSizeReceiver;
    private final Consumer<ExoProvider.RenderedFirstFrame> firstFrameReceiver;
    /**
     * The current surface receiver. Replaced receivers compare themselves against it and ignore
     * surfaces, and the field also keeps the weakly held receiver alive.
     */
    @Nullable private Consumer<Surface> surfaceReceiver;

    private final ExoPlayer.EventListener eventListener = new ExoPlayer.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // The manifest is reported before the observer hears about the ready state.
            if (playbackState == ExoPlayer.STATE_READY) reportManifest();
            observer.stateChanged(playWhenReady, getState());
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // The error is recorded whether or not the stream is critical.
            error = e;
            PLog.e(TAG, "Player error", e);
            if (critical) observer.errorOccurred(e);
        }
    };

    public ExoMediaStreamController(@NonNull AutomaticCloser.Holder<CloseableExoPlayer> playerHolder,
                                    @NonNull SignallingFuture<MediaSource> mediaSource,
                                    @NonNull SampleSourceListener listener,
                                    boolean critical,
                                    @NonNull MediaStream.Observer observer,
                                    @NonNull DefaultTrackSelector trackSelector,
                                    @NonNull ExoProvider.RendererBinding bindings) {
        this.playerHolder = playerHolder;
        this.player = playerHolder.get();
        this.listener = listener;
        this.critical = critical;
        this.observer = observer;
        this.trackSelector = trackSelector;
        this.bindings = bindings;

        cuesReceiver = cues -> {
            List<CharSequence> texts = new ArrayList<>(cues.size());
            // Cues with no text are left out; an empty list still reaches the observer, so shown
            // captions can be cleared.
            for (Cue cue : cues) if (cue.text != null) texts.add(cue.text);
            observer.captionsChanged(texts);
        };
        metadataReceiver = metadata -> {
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                // Only ID3 PRIV frames are passed on, as their owner and private data.
                if (entry instanceof PrivFrame) {
                    observer.metadataSeen(((PrivFrame) entry).owner, ((PrivFrame) entry).privateData);
                }
            }
        };
        droppedFramesReceiver = dropped -> observer.framesDropped(dropped.count, dropped.elapsedMs);
        videoSizeReceiver = size -> {
            // The target is read once, so a setTarget(null) on another thread cannot clear it
            // between the check and the call.
            VideoPlaybackTarget current = target;
            if (current != null) current.videoSizeChanged(size.width, size.height);
        };
        firstFrameReceiver = frame -> observer.renderedFirstFrame();
        bindings.getCaptionsSignal().notify(cuesReceiver);
        bindings.getMetadataSignal().notify(metadataReceiver);
        bindings.getDroppedFramesSignal().notify(droppedFramesReceiver);
        bindings.getVideoSizeChangedSignal().notify(videoSizeReceiver);
        bindings.getRenderedFirstFrameSignal().notify(firstFrameReceiver);

        // The listener is added before prepare, so that the first state changes are seen.
        player.addListener(eventListener);
        mediaSource.notify(source -> {
            // The source can arrive after close, and then the released player is not prepared.
            if (closed) return;
            try {
                player.prepare(source.get());
            } catch (RuntimeException e) {
                error = e;
                PLog.e(TAG, "Could not prepare the media source", e);
                if (critical) observer.errorOccurred(e);
            }
        });
    }

    /**
     * Reports the master playlist's variants once the stream is first ready.
     */
    private void reportManifest() {
        if (manifestReported) return;
        Object manifest = player.getCurrentManifest();
        // Anything other than a master playlist leaves the flag unset, so a later ready state
        // tries again.
        if (!(manifest instanceof HlsMasterPlaylist)) return;
        manifestReported = true;
        List<HlsMasterPlaylist.HlsUrl> variants = ((HlsMasterPlaylist) manifest).variants;
        // The sentinel min is set back to 0 when no variant has a bitrate. For example, 800000 and
        // 4500000 bps give 800 and 4500 kbps.
        int minKbps = Integer.MAX_VALUE, maxKbps = 0;
        // The widths stay null when no variant declares one.
        Integer minWidth = null, maxWidth = null;
        double maxFrameRate = 0;
        boolean has1080p = false;
        for (HlsMasterPlaylist.HlsUrl variant : variants) {
            Format format = variant.format;
            if (format.bitrate != Format.NO_VALUE) {
                minKbps = Math.min(minKbps, format.bitrate / 1000);
                maxKbps = Math.max(maxKbps, format.bitrate / 1000);
            }
            if (format.width != Format.NO_VALUE) {
                minWidth = minWidth == null ? format.width : Math.min(minWidth, format.width);
                maxWidth = maxWidth == null ? format.width : Math.max(maxWidth, format.width);
            }
            if (format.frameRate != Format.NO_VALUE) maxFrameRate = Math.max(maxFrameRate, format.frameRate);
            // An unknown height is Format.NO_VALUE (-1), so it never counts as 1080p.
            if (format.height >= 1080) has1080p = true;
        }
        if (minKbps == Integer.MAX_VALUE) minKbps = 0;
        listener.hlsManifestReceived(new RenditionAlternatives(variants.size(), minKbps, maxKbps, minWidth, maxWidth),
                maxFrameRate, has1080p);
    }

    private Renderer renderer(ExoProvider.RendererEnum type) {
        // The renderer array is indexed by the enum's own index.
        return bindings.getRenderers()[type.getIndex()];
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (!closed) player.setPlayWhenReady(play);
    }

    @Override
    public void setPosition(long positionMs) {
        if (!closed) player.seekTo(positionMs);
    }

    @NonNull
    @Override
    public Optional<VideoPlaybackTarget> getTarget() {
        return Optional.ofNullable(target);
    }

    @Override
    public void setTarget(@Nullable VideoPlaybackTarget newTarget) {
        // Setting the same target again does nothing, which avoids registering a second receiver.
        if (newTarget == target) return;
        target = newTarget;
        if (newTarget == null) {
            surfaceReceiver = null;
            // The blocking send makes sure the renderer has let go of the old surface before this
            // returns.
            if (!closed) player.blockingSendMessages(
                    new ExoPlayer.ExoPlayerMessage(renderer(ExoProvider.RendererEnum.Video), C.MSG_SET_SURFACE, null));
            return;
        }
        Consumer<Surface> receiver = new Consumer<Surface>() {
            @Override
            public void accept(Surface surface) {
                // A receiver that has been replaced or cleared drops any surface it is handed.
                if (closed || surfaceReceiver != this) return;
                player.sendMessages(
                        new ExoPlayer.ExoPlayerMessage(renderer(ExoProvider.RendererEnum.Video), C.MSG_SET_SURFACE, surface));
            }
        };
        surfaceReceiver = receiver;
        // The target's signal is subscribed only after surfaceReceiver is set, so the first
        // surface it delivers passes the check.
        newTarget.getSurfaceChangedSignal().notify(true, receiver);
    }

    @Override
    public void mute(boolean muted) {
        // Muting sets the audio renderer's volume to 0; unmuting restores it to 1.
        if (!closed) player.sendMessages(
                new ExoPlayer.ExoPlayerMessage(renderer(ExoProvider.RendererEnum.Audio), C.MSG_SET_VOLUME, muted ? 0f : 1f));
    }

    @NonNull
    @Override
    public StreamState getState() {
        // A closed controller answers without asking the released player.
        if (closed) return StreamState.Closed;
        switch (player.getPlaybackState()) {
            case ExoPlayer.STATE_BUFFERING:
                return StreamState.Buffering;
            case ExoPlayer.STATE_READY:
                return StreamState.Buffered;
            case ExoPlayer.STATE_ENDED:
                return StreamState.Ended;
            default:
                return StreamState.Idle;
        }
    }

    @Override
    public Optional<Exception> getErrorState() {
        return Optional.ofNullable(error);
    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        // An unset ExoPlayer duration, as in a stream with no end, becomes UNKNOWN_DURATION.
        return duration == C.TIME_UNSET ? UNKNOWN_DURATION : duration;
    }

    @Override
    public boolean willPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public void close() {
        if (closed) return;
        // Read before the player is released, so that the final Closed report can carry it.
        boolean playWhenReady = player.getPlayWhenReady();
        closed = true;
        surfaceReceiver = null;
        player.removeListener(eventListener);
        player.close();
        // The observer hears Closed once, because a second close returns at the first check.
        observer.stateChanged(playWhenReady, StreamState.Closed);
    }
}
