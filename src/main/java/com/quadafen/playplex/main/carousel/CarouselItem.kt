package com.quadafen.playplex.main.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root view of a carousel cell.
 */
class CarouselItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
