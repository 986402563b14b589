/*
 * Wraps an ExoPlayer so that callers on any thread can drive it. The constructor has the player
 * built on the callback executor and blocks until that is done. Each call that changes the player
 * is queued as a task on the inbound executor, while getters and listener registration go straight
 * to the player on the caller's thread. The closed flag is shared by command() and close(): once
 * it is set, new commands are dropped, and one last task releases the player and closes both
 * executors.
 */
package com.google.android.exoplayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.exo.CloseableExoPlayer;
import com.quadafen.functional.Supplier;

import java.util.concurrent.CountDownLatch;

/**
 * Runs an ExoPlayer on two threads of its own. The player is made on the callback thread, so its
 * listeners are called there; commands that change the player are run in order on the inbound
 * thread, and queries read the player directly. Closing releases the player and ends both
 * threads.
 */
public class ExoPlayerWrapper implements CloseableExoPlayer {
    /**
     * Runs every queued command and, last of all, the release task; that task closes this executor
     * from its own thread.
     */
    private final LooperExecutor inbound;
    private final LooperExecutor callback;
    /**
     * Volatile because it may be written on the callback thread and is then read from any thread.
     */
    private volatile ExoPlayer player;
    /**
     * Set once by close(); command() and blockingSendMessages() read it to refuse work afterwards.
     */
    private volatile boolean closed;

    public ExoPlayerWrapper(Supplier<ExoPlayer> playerSupplier, LooperExecutor inbound, LooperExecutor callback) {
        this.inbound = inbound;
        this.callback = callback;
        // When already on the callback thread, the player is built directly; submitting here and
        // waiting would wait on a task that cannot run until this call returns.
        if (callback.isCurrent()) {
            player = playerSupplier.get();
        } else {
            CountDownLatch made = new CountDownLatch(1);
            // countDown sits in finally, so the wait ends even when the supplier throws; player
            // then stays null and the check below fails instead of hanging.
            callback.submit(() -> {
                try {
                    player = playerSupplier.get();
                } finally {
                    made.countDown();
                }
            });
            try {
                made.await();
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and the flag is restored for the caller; if the
                // player is not set yet, the null check throws.
                Thread.currentThread().interrupt();
            }
            if (player == null) throw new IllegalStateException("ExoPlayer could not be made");
        }
    }

    private void command(Runnable action) {
        // Tasks queued before close() run ahead of its release task on the same executor; calls
        // made after close() are silently dropped.
        if (!closed) inbound.submit(action);
    }

    /**
     * Listener calls bypass the inbound queue and act on the player at once, on the caller's
     * thread.
     */
    @Override public void addListener(EventListener listener) { player.addListener(listener); }
    @Override public void removeListener(EventListener listener) { player.removeListener(listener); }
    @Override public int getPlaybackState() { return player.getPlaybackState(); }
    @Override public void prepare(MediaSource mediaSource) { command(() -> player.prepare(mediaSource)); }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        command(() -> player.prepare(mediaSource, resetPosition, resetState));
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) { command(() -> player.setPlayWhenReady(playWhenReady)); }
    @Override public boolean getPlayWhenReady() { return player.getPlayWhenReady(); }
    @Override public void seekToDefaultPosition() { command(() -> player.seekToDefaultPosition()); }
    @Override public void seekToDefaultPosition(int windowIndex) { command(() -> player.seekToDefaultPosition(windowIndex)); }
    @Override public void seekTo(long positionMs) { command(() -> player.seekTo(positionMs)); }
    @Override public void seekTo(int windowIndex, long positionMs) { command(() -> player.seekTo(windowIndex, positionMs)); }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        command(() -> player.setPlaybackParameters(playbackParameters));
    }

    @Override public PlaybackParameters getPlaybackParameters() { return player.getPlaybackParameters(); }
    @Override public void stop() { command(() -> player.stop()); }
    @Override public void release() { close(); }
    @Override public void sendMessages(ExoPlayerMessage... messages) { command(() -> player.sendMessages(messages)); }
    /**
     * Runs on the caller's thread rather than through the inbound queue, and only while the
     * wrapper is not closed.
     */
    @Override public void blockingSendMessages(ExoPlayerMessage... messages) { if (!closed) player.blockingSendMessages(messages); }
    @Override public int getRendererCount() { return player.getRendererCount(); }
    @Override public int getRendererType(int rendererIndex) { return player.getRendererType(rendererIndex); }
    @Override public TrackGroupArray getCurrentTrackGroups() { return player.getCurrentTrackGroups(); }
    @Override public TrackSelectionArray getCurrentTrackSelections() { return player.getCurrentTrackSelections(); }
    @Override public Object getCurrentManifest() { return player.getCurrentManifest(); }
    @Override public Timeline getCurrentTimeline() { return player.getCurrentTimeline(); }
    @Override public int getCurrentPeriodIndex() { return player.getCurrentPeriodIndex(); }
    @Override public int getCurrentWindowIndex() { return player.getCurrentWindowIndex(); }
    @Override public long getDuration() { return player.getDuration(); }
    @Override public long getCurrentPosition() { return player.getCurrentPosition(); }
    @Override public long getBufferedPosition() { return player.getBufferedPosition(); }
    @Override public int getBufferedPercentage() { return player.getBufferedPercentage(); }
    @Override public boolean isCurrentWindowDynamic() { return player.isCurrentWindowDynamic(); }
    @Override public boolean isCurrentWindowSeekable() { return player.isCurrentWindowSeekable(); }
    @Override public boolean isLoading() { return player.isLoading(); }

    @Override
    public void close() {
        // Repeat calls return here, so only one release task is ever queued.
        if (closed) return;
        closed = true;
        // The release runs on the inbound thread after every command queued before it; that thread
        // then closes its own executor and the callback one.
        inbound.submit(() -> {
            player.release();
            inbound.close();
            callback.close();
        });
    }
}
