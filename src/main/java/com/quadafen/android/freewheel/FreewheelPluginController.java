/*
 * Callers act on the playing ad slot through skipAd and setPlayWhenReady and read its state back.
 * A registered Delegate receives the slot lifecycle: all slots keyed by time position once loaded,
 * the start and end of slots and ad instances, overlays, clickthroughs and playhead changes.
 */
package com.quadafen.android.freewheel;

import com.quadafen.android.freewheel.impl.FWAdSlot;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.NavigableMap;

import tv.freewheel.ad.interfaces.IAdInstance;

/**
 * What the FreeWheel plugin offers for one player: control over the ad playing now, and the
 * events of its ad slots.
 */
public interface FreewheelPluginController extends Delegator<FreewheelPluginController.Delegate> {

    /**
     * Ends the ad slot that is playing.
     */
    void skipAd(boolean byUser);

    /**
     * Plays or pauses the ad slot that is playing, and any later one.
     */
    void setPlayWhenReady(boolean playWhenReady);

    boolean willPlayWhenReady();

    Optional<FWAdSlot> getCurrentSlot();

    interface Delegate {
        /**
         * Receives every loaded slot ordered by its time position, so a receiver can use the map's
         * navigation methods to find the slot at or before a given point.
         */
        void slotsLoaded(NavigableMap<TimePosition, FWAdSlot> slots);

        void slotStarted(FWAdSlot slot);

        void slotEnded(FWAdSlot slot, boolean completed);

        void overlayShown(FWAdSlot slot);

        void overlayHidden(FWAdSlot slot);

        void instanceStarted(FWAdSlot slot, IAdInstance instance);

        void instanceEnded(FWAdSlot slot, IAdInstance instance, boolean completed);

        void instanceClickthroughTriggered(FWAdSlot slot, IAdInstance instance, URI clickthroughUri);

        /**
         * Both playhead values are in milliseconds; type states which kind of change moved the
         * playhead.
         */
        void playheadChanged(FWAdSlot slot, PlayheadChangeType type, long oldPlayheadInMillis, long newPlayheadInMillis);
    }

    /**
     * Implements every Delegate method as empty, so a delegate can extend this and override only
     * the events it needs.
     */
    class DelegateBase implements Delegate {
        @Override public void slotsLoaded(NavigableMap<TimePosition, FWAdSlot> slots) {}

        @Override public void slotStarted(FWAdSlot slot) {}

        @Override public void slotEnded(FWAdSlot slot, boolean completed) {}

        @Override public void overlayShown(FWAdSlot slot) {}

        @Override public void overlayHidden(FWAdSlot slot) {}

        @Override public void instanceStarted(FWAdSlot slot, IAdInstance instance) {}

        @Override public void instanceEnded(FWAdSlot slot, IAdInstance instance, boolean completed) {}

        @Override public void instanceClickthroughTriggered(FWAdSlot slot, IAdInstance instance, URI clickthroughUri) {}

        @Override public void playheadChanged(FWAdSlot slot, PlayheadChangeType type, long oldPlayheadInMillis, long newPlayheadInMillis) {}
    }
}
