package com.quadafen.playplex.tv.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The action line of a featured card; its activated state marks the selected card.
 */
class ActionLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
