/*
 * Forwards FreeWheel ad slot callbacks to the app: a slot start tells both listeners the overlay
 * is shown and adjusts the ad-dependent controls, and a click-through hands its URI to the events
 * listener.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.freewheel.FreewheelPluginController
import com.quadafen.android.freewheel.impl.FWAdSlot
import com.quadafen.playplex.video.AdDependentControls
import java.net.URI
import tv.freewheel.ad.interfaces.IAdInstance

class FreeWheelControllerEvents(
    private val freeWheelEventsListener: FreeWheelEventsListener,
    private val adsVisibilityChangeListener: AdsVisibilityChangeListener,
    private val adDependentControls: AdDependentControls
) : FreewheelPluginController.DelegateBase() {
    override fun slotStarted(slot: FWAdSlot) {
        freeWheelEventsListener.onAdOverlayShown()
        adsVisibilityChangeListener.onAdOverlayShown()
        adDependentControls.adjustControlsForAdExperience()
    }

    /**
     * Mirrors slotStarted step for step with the hide and revert calls, and does so whether or not
     * the slot completed.
     */
    override fun slotEnded(slot: FWAdSlot, completed: Boolean) {
        freeWheelEventsListener.onAdOverlayHidden()
        adsVisibilityChangeListener.onAdOverlayHidden()
        adDependentControls.revertControlsFromAdExperience()
    }

    override fun instanceClickthroughTriggered(slot: FWAdSlot, instance: IAdInstance, uri: URI) {
        freeWheelEventsListener.onAdLearnMoreButtonClicked(uri)
    }

    /**
     * Because this extends AdsVisibilityChangeListener, one object passed as both constructor
     * listeners would receive each overlay call twice.
     */
    interface FreeWheelEventsListener : AdsVisibilityChangeListener {
        fun onAdLearnMoreButtonClicked(uri: URI)
    }
}
