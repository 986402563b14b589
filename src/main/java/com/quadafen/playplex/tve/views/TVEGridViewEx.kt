/*
 * Grid view whose measured width wraps its columns exactly: after the base measure pass, width is
 * recomputed from item width, horizontal spacing, column count and padding, while the measured
 * height is kept.
 */
package com.quadafen.playplex.tve.views

import android.content.Context
import android.util.AttributeSet

import com.quadafen.android.tveauthcomponent.ui.widget.TVEGridView
import com.quadafen.playplex.R

class TVEGridViewEx
    // ---------------------------------------------
    // construction and inflation
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TVEGridView(context, attrs, defStyle) {

    private var spacingHorizontal: Int = 0
    private var itemWidth: Int = 0

    // ---------------------------------------------
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Read once inflation finishes; before that both stay 0 and the computed width reduces to
        // padding alone.
        spacingHorizontal = resources.getDimension(R.dimen.tve_picker_horizontal_spacing).toInt()
        itemWidth = resources.getDimension(R.dimen.tve_picker_grid_item_width).toInt()
    }

    // ---------------------------------------------
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureGridWidth()
    }

    // width fits exactly the columns, the spacing between them and the padding
    private fun measureGridWidth() {
        val numColumns = getNumColumns()
        // Example: 3 columns of 100px with 10px spacing and 8px padding per side give 300 + 20 +
        // 16 = 336px.
        setMeasuredDimension(
                itemWidth * numColumns + (numColumns - 1) * spacingHorizontal + paddingLeft + paddingRight,
                measuredHeight)
    }
}
