/*
 * Image view whose measured height is derived from its measured width and aspectRatio, so the
 * incoming height spec has no effect on its size.
 */
package com.quadafen.playplex.ui.aspectratio

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View

class AspectRatioAppCompatImageView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio = 1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Width is divided by the ratio, so 300 with aspectRatio 1.5 gives height 200; toInt drops
        // any fraction.
        val height = (width / aspectRatio).toInt()
        setMeasuredDimension(width, height)
    }

}
