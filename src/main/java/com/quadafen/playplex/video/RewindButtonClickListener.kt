/*
 * Handles a rewind tap: marks the button important for accessibility, notifies the player
 * callbacks, then has the holder's accessibility helper refocus the button after a delay.
 */
package com.quadafen.playplex.video

import android.view.View
import com.quadafen.playplex.video.widget.MediaControlsImageButton

class RewindButtonClickListener(private val targetView: View,
                                private val lookup: RewindButtonLookup) : View.OnClickListener {

    override fun onClick(v: View) {
        val imageView = targetView as MediaControlsImageButton
        imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        lookup.callbacks.rewindButtonClicked()
        lookup.holder.accessibilityUtils.setFocusWithDelay(imageView)
    }

}
