/*
 * Keeps the close-captions container's selected state in step with whether the bound view is
 * focused.
 */
package com.quadafen.playplex.video

import android.view.View

class CloseCaptionsFocusListener(private val targetView: View,
                                 private val lookup: CloseCaptionsLookup) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Reads the target's own focus state, not hasFocus, and does nothing while the container
        // is null.
        lookup.holder.closeCaptionsContainer?.isSelected = targetView.isFocused
    }

}
