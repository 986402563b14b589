/*
 * Turns a FrameLayout into a card that can take focus from the remote or by touch and can be
 * clicked. It copies focus into the selected state and reports selection and press changes to at
 * most one listener of each kind. The setters replace the held listener, and passing null stops
 * the reports.
 */
package com.quadafen.playplex.tv.cards

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A focusable card that reports when it gets selected (focused) or pressed.
 */
open class SelectableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnSelectedChangeListener {
        fun onSelectedChange(cardSelected: Boolean)
    }

    interface OnPressedChangeListener {
        fun onPressedChange(pressed: Boolean)
    }

    private var onSelectedChangeListener: OnSelectedChangeListener? = null
    private var onPressedChangeListener: OnPressedChangeListener? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
    }

    fun setOnSelectedChangeListener(listener: OnSelectedChangeListener?) {
        onSelectedChangeListener = listener
    }

    fun setOnPressedChangeListener(listener: OnPressedChangeListener?) {
        onPressedChangeListener = listener
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The selected state is updated before the listener runs, so a listener that reads
        // isSelected already sees the new value.
        isSelected = gainFocus
        onSelectedChangeListener?.onSelectedChange(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        // The comparison runs before super, because afterwards isPressed already holds the new
        // value; a repeated call with an unchanged value notifies no one.
        val changed = pressed != isPressed
        super.setPressed(pressed)
        if (changed) onPressedChangeListener?.onPressedChange(pressed)
    }
}
