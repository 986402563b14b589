package com.quadafen.playplex.tv.cards

import android.content.Context
import android.util.AttributeSet

/**
 * A selectable card that grows and shrinks around its pivot.
 */
open class ScalableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SelectableCardView(context, attrs, defStyleAttr) {

    fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
