/*
 * Handles a poster play tap: makes the play/pause control important for accessibility, notifies
 * the callbacks, then refocuses that control after a delay rather than the tapped poster.
 */
package com.quadafen.playplex.video

import android.view.View

class PosterPlayClickListener(private val targetView: View,
                              private val lookup: PosterPlayLookup) : View.OnClickListener {

    override fun onClick(v: View) {
        lookup.holder.controlsPlayPause.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        lookup.callbacks.posterPlayClicked()
        lookup.holder.accessibilityUtils.setFocusWithDelay(lookup.holder.controlsPlayPause)
    }

}
