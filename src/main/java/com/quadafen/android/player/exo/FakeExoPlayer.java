/*
 * Simulates an ExoPlayer for tests as an in-memory state machine over play position, buffered
 * position and playback state. Tests move it along with bufferFor, tryToPlayFor, rebuffer,
 * contentEnded and causeError. Every state change goes through changeState, which notifies
 * registered listeners only when the state differs, stays silent while live and playing, and
 * ignores all changes after release. A duration of -1 means unknown: it removes the buffering cap
 * and makes seekTo(0) jump to nextLivePosition. Timeline, track and renderer queries return fixed
 * empty values.
 */
package com.quadafen.android.player.exo;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.quadafen.mgmt.RegisteringRepeater;

/**
 * A fake ExoPlayer implementation for test of the Player.
 */
public class FakeExoPlayer implements CloseableExoPlayer {
    /**
     * Listeners registered here receive the state-change and error callbacks sent through
     * repeater.get().
     */
    private final RegisteringRepeater<EventListener> repeater =
            new RegisteringRepeater<EventListener>(EventListener.class, delegate -> {});
    private long playbackPosition;
    private long bufferedPosition;
    private boolean playWhenReady;
    private long duration = -1;
    private boolean released;
    /**
     * Holds ExoPlayer's state constants, which are ordered IDLE < BUFFERING < READY < ENDED;
     * seekTo depends on that order.
     */
    private int playbackState = ExoPlayer.STATE_IDLE;
    private boolean live;
    private long nextLivePosition;

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setLive(final boolean live) {
        this.live = live;
    }

    public void causeError(ExoPlaybackException exception) {
        // Moves to IDLE first (notifying if that is a change), so listeners see the idle state
        // before the error.
        changeState(playWhenReady, ExoPlayer.STATE_IDLE);
        repeater.get().onPlayerError(exception);
    }

    public void bufferFor(final long millis) {
        if (getPlaybackState() == ExoPlayer.STATE_IDLE) {
            return;
        }
        // Example: buffered 2000 with duration 5000, bufferFor(4000) gives min(6000, 5000) = 5000;
        // with an unknown duration the cap is Long.MAX_VALUE.
        bufferedPosition = Math.min(bufferedPosition + millis, (duration == -1 ? Long.MAX_VALUE : duration));
        if (getPlaybackState() == ExoPlayer.STATE_BUFFERING) {
            changeState(playWhenReady, ExoPlayer.STATE_READY);
        }
    }

    public void bufferingFinished() {
        if (getPlaybackState() == ExoPlayer.STATE_IDLE) {
            return;
        }
        if (getPlaybackState() == ExoPlayer.STATE_BUFFERING) {
            changeState(playWhenReady, ExoPlayer.STATE_READY);
        }
        // After reaching READY, extends the buffer by another 10000 ms.
        rebuffer();
    }

    public void contentEnded() {
        if (getPlaybackState() == ExoPlayer.STATE_IDLE) {
            return;
        }
        if (getPlaybackState() == ExoPlayer.STATE_BUFFERING || getPlaybackState() == ExoPlayer.STATE_READY) {
            changeState(playWhenReady, ExoPlayer.STATE_ENDED);
        }
        // Runs even when already ENDED, shrinking the buffer back to the play position.
        bufferedPosition = playbackPosition;
    }

    /**
     * Simulates play during millis.
     *
     * @param millis millis to advance the player
     */
    public void tryToPlayFor(final long millis) {
        if (!playWhenReady || getPlaybackState() != ExoPlayer.STATE_READY) {
            return;
        }
        // Example: duration 10000, buffered 10000, position 8000, tryToPlayFor(3000) gives 11000
        // >= 10000, so both positions become 10000 and the state becomes ENDED.
        if (duration != -1 && bufferedPosition == duration && playbackPosition + millis >= duration) {
            playbackPosition = bufferedPosition = duration;
            changeState(playWhenReady, ExoPlayer.STATE_ENDED);
            return;
        }
        // Example: buffered 9000, position 8000, tryToPlayFor(2000) stops at 9000 and falls back
        // to BUFFERING.
        if (playbackPosition + millis >= bufferedPosition) {
            playbackPosition = bufferedPosition;
            changeState(playWhenReady, ExoPlayer.STATE_BUFFERING);
            return;
        }
        playbackPosition += millis;
    }

    /**
     * Simulates buffering another 10 seconds, capped at the duration.
     */
    public void rebuffer() {
        if (getPlaybackState() == ExoPlayer.STATE_IDLE) {
            return;
        }
        bufferedPosition = Math.min(bufferedPosition + 10000, (duration == -1 ? Long.MAX_VALUE : duration));
    }

    public void setNextLivePosition(final long livePosition) {
        this.nextLivePosition = livePosition;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return Timeline.EMPTY;
    }

    @Override
    public Object getCurrentManifest() {
        return null;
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
    public void addListener(final EventListener listener) {
        repeater.registerDelegate(listener);
    }

    @Override
    public void removeListener(final EventListener listener) {
        repeater.unregisterDelegate(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void prepare(final MediaSource mediaSource) {
        prepare(mediaSource, false, false);
    }

    @Override
    public void prepare(final MediaSource mediaSource, final boolean resetPosition, final boolean resetState) {
        changeState(playWhenReady, ExoPlayer.STATE_BUFFERING);
    }

    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
        changeState(playWhenReady, playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekToDefaultPosition() {

    }

    @Override
    public void seekToDefaultPosition(final int windowIndex) {

    }

    @Override
    public void seekTo(final long positionMs) {
        // Example: duration -1 and nextLivePosition 60000, seekTo(0) puts both positions at 60000.
        final long newPosition = (duration == -1 && positionMs == 0) ? nextLivePosition : positionMs;
        bufferedPosition = newPosition;
        playbackPosition = newPosition;
        if (live && positionMs == 0) {
            // Sends the current state directly and bypasses changeState, so listeners hear it even
            // when nothing changed and while live playback is on.
            repeater.get().onPlayerStateChanged(playWhenReady, playbackState);
        }
        // By the state order, READY or ENDED drop back to BUFFERING, while IDLE and BUFFERING stay
        // as they are.
        if (getPlaybackState() > ExoPlayer.STATE_BUFFERING) {
            changeState(playWhenReady, ExoPlayer.STATE_BUFFERING);
        }
        // Example: duration 10000, seekTo(12000) ends in ENDED.
        if (duration != -1 && playbackPosition >= duration) {
            changeState(playWhenReady, ExoPlayer.STATE_ENDED);
        }
    }

    @Override
    public void seekTo(final int windowIndex, final long positionMs) {

    }

    @Override
    public void setPlaybackParameters(@Nullable final PlaybackParameters playbackParameters) {

    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return null;
    }

    @Override
    public void stop() {
        if (getPlaybackState() == ExoPlayer.STATE_IDLE) {
            return;
        }
        changeState(playWhenReady, ExoPlayer.STATE_IDLE);
    }

    @Override
    public void release() {
        // stop runs before released is set, so its IDLE notification still goes out; after that,
        // changeState ignores everything.
        stop();
        released = true;
    }

    @Override
    public void sendMessages(ExoPlayerMessage... messages) {

    }

    @Override
    public void blockingSendMessages(ExoPlayerMessage... messages) {

    }

    @Override
    public int getRendererCount() {
        return 0;
    }

    @Override
    public int getRendererType(int rendererIndex) {
        return 0;
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        return null;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return null;
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        return false;
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }


    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        return playbackPosition;
    }

    @Override
    public long getBufferedPosition() {
        return bufferedPosition;
    }

    @Override
    public int getBufferedPercentage() {
        // Example: buffered 2500 of duration 10000 gives 25. A duration of 0 or an unknown
        // duration (-1) gives 0 instead of dividing by it.
        return (duration == 0 || duration == -1) ? 0 : (int) (bufferedPosition * 100 / duration);
    }

    private void changeState(final boolean playWhenReady, final int playbackState) {
        if (released) {
            return;
        }
        // Example: live, READY and not playing, setPlayWhenReady(true) stores the change silently;
        // setPlayWhenReady(false) then notifies.
        if (this.playWhenReady != playWhenReady || this.playbackState != playbackState) {
            this.playWhenReady = playWhenReady;
            this.playbackState = playbackState;
            if (!live || !this.playWhenReady) {
                repeater.get().onPlayerStateChanged(this.playWhenReady, this.playbackState);
            }
        }
    }

    @Override
    public void close() {
        release();
    }
}
