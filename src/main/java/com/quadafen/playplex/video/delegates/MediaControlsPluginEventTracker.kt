/*
 * Forwards the media controls' full-screen toggle to an OrientationChangedListener and turns it
 * into the full-screen state to apply.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.controls.MediaControlsPlayerBinding

/**
 * Passes the controls' full-screen toggles on as the new full-screen state.
 */
class MediaControlsPluginEventTracker(
    private val mediaControlsPlayerBinding: MediaControlsPlayerBinding,
    private val orientationChangedListener: OrientationChangedListener
) : MediaControlsPlayerBinding.DelegateBase() {

    override fun fullscreenToggled() {
        // Passes on the negation of the binding's current flag, so inline (false) goes on as true,
        // maximized.
        orientationChangedListener.fullscreenToggled(!mediaControlsPlayerBinding.isInFullscreen)
    }

    interface OrientationChangedListener {
        fun fullscreenToggled(isMaximized: Boolean)
    }
}
