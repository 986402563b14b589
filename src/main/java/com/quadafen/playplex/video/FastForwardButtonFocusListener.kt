/*
 * On each focus change of the fast-forward button, sets the close-captions container's selected
 * state to whether the button is focused.
 */
package com.quadafen.playplex.video

import android.view.View

class FastForwardButtonFocusListener(private val targetView: View,
                                     private val lookup: FastForwardButtonLookup) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        lookup.holder.closeCaptionsContainer?.isSelected = targetView.isFocused
    }

}
