package com.quadafen.playplex.tv.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.quadafen.playplex.R

/**
 * The home background: the picture of the selected featured card slides in from the side it
 * comes from, and the whole background moves up or down with the rows.
 */
class BackgroundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class VerticalDirection { UP, DOWN }

    private var lastPosition = 0
    private var lastImageUrl: String? = null

    private val backgroundImage: ImageView?
        get() = findViewById(R.id.background_image)

    fun fireHorizontalTransition(imageUrl: String, newPosition: Int) {
        if (imageUrl.isEmpty() || imageUrl == lastImageUrl) return
        val image = backgroundImage ?: return
        val direction = if (newPosition >= lastPosition) 1 else -1
        lastPosition = newPosition
        lastImageUrl = imageUrl
        if (!isInEditMode) Glide.with(image).load(imageUrl).into(image)
        image.alpha = 0f
        image.translationX = direction * width * SLIDE_FRACTION
        image.animate().alpha(1f).translationX(0f).setDuration(DURATION_MS).start()
    }

    fun fireVerticalTransition(direction: VerticalDirection) {
        val target = if (direction == VerticalDirection.UP) 0f else -height * SLIDE_FRACTION
        animate().translationY(target).setDuration(DURATION_MS).start()
    }

    private companion object {
        const val DURATION_MS = 300L
        const val SLIDE_FRACTION = 0.1f
    }
}
