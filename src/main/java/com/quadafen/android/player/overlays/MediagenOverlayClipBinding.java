/*
 * Keeps the set of one clip's overlays that are active at the current playhead and passes each
 * batch of set changes to a handler. The constructor registers a clip player delegate. On each
 * playhead change, the delegate checks every overlay against the new time and adds it to the
 * signalling set or removes it. The set reports its operation lists to the handler that is
 * attached through notify. close unregisters the delegate and empties the set.
 */
package com.quadafen.android.player.overlays;

import android.support.annotation.NonNull;

import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.VMNClip;
import com.quadafen.android.player.model.VMNClipOverlay;
import com.quadafen.concurrent.SignallingCollection;
import com.quadafen.concurrent.SignallingCollections;
import com.quadafen.functional.Consumer;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class MediagenOverlayClipBinding implements SafeCloseable {

    /**
     * Starts empty, so the handler only sees overlays once a playhead change has placed them in
     * the set.
     */
    @Owned
    @NonNull
    private final SignallingCollections.SignallingSet<VMNClipOverlay> activeOverlays = SignallingCollections.signallingSet(Collections.emptySet());
    @NonNull
    private final Set<VMNClipOverlay> overlays;
    @Owned
    @NonNull
    private final DelegateManager delegateManager = new DelegateManager();

    MediagenOverlayClipBinding(Delegator<PlayableClip.Delegate> clipPlayer,
                               VMNClip clip,
                               Consumer<List<SignallingCollection.Operation<VMNClipOverlay>>> overlayChangeHandler) {
        overlays = clip.getOverlays();
        delegateManager.register(clipPlayer, new PlayableClip.DelegateBase() {
            @Override
            public void playheadChanged(PlayheadChangeType changeType, long oldPlayhead, long newPlayhead, TimeUnit timeUnit) {
                // Stopped and Unstalled changes leave the active set as it was.
                if(PlayheadChangeType.Stopped == changeType || PlayheadChangeType.Unstalled == changeType){
                    return;
                }
                // Every overlay is tested on every change, so a seek that jumps past several
                // overlays still adds and removes each one.
                for (VMNClipOverlay overlay : overlays) {
                    if (isOverlayActiveAtTime(overlay, timeUnit.toMillis(newPlayhead))) {
                        activeOverlays.add(overlay);
                    } else {
                        activeOverlays.remove(overlay);
                    }
                }
            }
        });
        // The handler receives lists of add and remove operations on overlays.
        activeOverlays.notify(overlayChangeHandler);
    }

    /**
     * Uses a half-open range in milliseconds: with start 1000 and end 5000, time 1000 and time
     * 4999 are active, and time 5000 is not.
     */
    private boolean isOverlayActiveAtTime(VMNClipOverlay overlay, long time){
        long startTime = overlay.getStartTime(TimeUnit.MILLISECONDS);
        long endTime = overlay.getEndTime(TimeUnit.MILLISECONDS);
        return time >= startTime && time < endTime;
    }

    @Override
    public void close(){
        delegateManager.close();
        activeOverlays.clear();
    }
}
