/*
 * Turns periodic timer ticks into caption changes for the current playback position. The
 * SchedulerUpdater built in the constructor calls update() on this object. update() posts at most
 * one pending doUpdate onto the scheduler. doUpdate works out the absolute position, looks up the
 * caption there, and passes it to the receiver only when it differs from the caption at the last
 * position. setCaptionUpdaterActive starts or stops the ticks, and close shuts down the owned
 * scheduler.
 */
package com.quadafen.android.player.plugin.captions;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.plugin.captions.model.Caption;
import com.quadafen.android.player.plugin.captions.model.CaptionDocument;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SchedulerUpdater;
import com.quadafen.functional.Consumer;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The CaptionDocumentStreamer is responsible for extracting the currently active caption item from the Caption
 * document based on the current playback position.
 *
 * The Component is triggered by scheduled updates, and it emits a new caption when the caption at the current
 * playback position differs from the previous one.
 */
public class CaptionDocumentStreamer implements SafeCloseable, Updatable {

    /**
     * Tick period in milliseconds, so a caption change can reach the receiver up to about half a
     * second late.
     */
    private static final int CAPTION_UPDATE_INTERVAL_CONSTANT = 500;

    @Owned
    private final SafeCloseable disposer = new ReflectiveCloser(this);

    /**
     * True while a posted update has not yet run; it keeps update() from queuing a second run
     * behind the first.
     */
    private final AtomicBoolean updateCaption = new AtomicBoolean(false);

    private final VMNVideoPlayer vmnVideoPlayer;
    private final Consumer<? super Caption> captionReceiver;
    private final ErrorHandler errorHandler;

    @Owned private final CaptionDocument captionDocument;
    @Owned private final Scheduler scheduler;
    @Owned private final SchedulerUpdater schedulerUpdater;

    private long lastPosition = -1; // none yet: the first caption shows even when it starts at 0 s
    private final Runnable triggerUpdateCaption = () -> {
        // Cleared before doUpdate runs rather than after, so a tick that arrives during a long
        // update can still queue the next run.
        updateCaption.set(false);
        doUpdate();
    };

    public CaptionDocumentStreamer(@NonNull VMNVideoPlayer vmnVideoPlayer,
            @NonNull Consumer<? super Caption> captionReceiver,
            @NonNull ErrorHandler errorHandler,
            @Owned @NonNull CaptionDocument captionDocument,
            @Owned @NonNull Scheduler scheduler) {

        this.vmnVideoPlayer = vmnVideoPlayer;
        this.captionReceiver = captionReceiver;
        this.errorHandler = errorHandler;
        this.captionDocument = captionDocument;
        this.scheduler = scheduler;

        // Ticks only flow after setCaptionUpdaterActive(true) starts this updater.
        this.schedulerUpdater = new SchedulerUpdater(scheduler,
            CAPTION_UPDATE_INTERVAL_CONSTANT,
            TimeUnit.MILLISECONDS);
        schedulerUpdater.registerDelegate(this);
    }

    @Override public void update() {
        if (updateCaption.compareAndSet(false, true)) {
            scheduler.post(triggerUpdateCaption);
        }
    }

    private void doUpdate() {
        try {
            // Position is the offset within the current content item in milliseconds plus the
            // start offset of the clip containing the position, e.g. 12000 + 30000 = 42000; with
            // no current content item it is 0, which takes the EMPTY branch below.
            long currentPosition = vmnVideoPlayer.getCurrentContentItem()
                    .transform(contentItem -> vmnVideoPlayer.getPosition().asIndexed(contentItem)
                            .getOffset(TimeUnit.MILLISECONDS
                            ) +
                            contentItem.getClipContaining(vmnVideoPlayer.getPosition()).getStartOffset()
                    ).orElse(0L);

            // An unchanged position, for example while paused, sends nothing.
            if (currentPosition != lastPosition) {
                // lastPosition is reset to none here, so while the position stays 0, EMPTY is
                // sent on every update, and the next caption is sent again.
                if (currentPosition == 0L) {
                    captionReceiver.accept(Caption.EMPTY);
                    lastPosition = -1;
                    return;
                } else if (!areCaptionsEqual(currentPosition, lastPosition)) {
                    captionReceiver.accept(captionDocument.getCaptionForPosition(currentPosition));
                }
                // Stored even when no caption was sent, so the next comparison is against the
                // newest position.
                lastPosition = currentPosition;
            }
        } catch(RuntimeException e) {
            // A runtime failure clears the display and is reported as non-fatal; lastPosition is
            // left unchanged, so the next tick tries again.
            captionReceiver.accept(Caption.EMPTY);

            errorHandler.fail(vmnVideoPlayer.exceptionWithContext(CaptionsPlugin.CAPTION_VIEW_ERROR, e)
                .setLevel(PlayerException.Level.NONFATAL)
                .addMessage("Caption update failed")
            );
        }
    }

    public void setCaptionUpdaterActive(boolean isActive) {
        if (isActive) {
            schedulerUpdater.start();
        } else {
            schedulerUpdater.stop();
        }
    }

    private boolean areCaptionsEqual(long newPositionMs, long oldPositionMs) {
        // Equality is whatever Caption.equals defines, applied to the document's result at each
        // position.
        return captionDocument.getCaptionForPosition(newPositionMs)
                .equals(captionDocument.getCaptionForPosition(oldPositionMs));
    }

    @Override
    public void close() {
        // The disposer is closed first, then the scheduler this object owns.
        disposer.close();
        scheduler.close();
        lastPosition = 0L;
    }
}
