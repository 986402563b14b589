/*
 * A frame for the home video, filled by injection when it is created and moved by two callers:
 * setScale sets the vertical offset and size, and the parallax listener sets the sideways offset.
 */
package com.quadafen.playplex.main.page.home.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager
import com.quadafen.playplex.utils.VideoFrameInfo

import javax.inject.Inject

/**
 * Holds the home video; it follows the parallax sideways and is enlarged so its edges stay hidden.
 */
class ParallaxContainerWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ParallaxManager.ParallaxListener {

    @Inject
    lateinit var videoFrameInfo: VideoFrameInfo

    /**
     * The layout preview has no injection graph, so injection is skipped there and videoFrameInfo
     * stays unset.
     */
    init {
        if (!isInEditMode) {
            DaggerDependencies.inject(this)
        }
    }

    fun setScale(translationY: Float, scaleX: Float, scaleY: Float) {
        this.translationY = translationY
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    override fun onChange(translation: Int) {
        translationX = translation.toFloat()
    }
}
