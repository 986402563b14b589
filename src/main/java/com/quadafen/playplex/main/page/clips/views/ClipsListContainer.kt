package com.quadafen.playplex.main.page.clips.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the clips list under the video.
 */
class ClipsListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Lets go of the list and its rows when the screen closes.
     */
    fun unwrapViews() = removeAllViews()
}
