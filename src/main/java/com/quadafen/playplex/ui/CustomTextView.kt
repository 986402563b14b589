/*
 * Extends an AppCompat text view in two ways. At construction it reads four optional
 * compound-drawable resource ids from the CustomTextView styleable and places them around the
 * text. While measuring, it widens itself when the typeface is italic. The init block runs once,
 * recycles its typed array through the local use helper and turns each id into a drawable with
 * toDrawable. onMeasure lets the parent measure first, then adds a slant allowance based on the
 * measured height.
 */
package com.quadafen.playplex.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.quadafen.playplex.R

/**
 * TextView which implements the logic to calculate italics text width correctly
 */
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    companion object {
        /**
         * Lean angle, in degrees, used to estimate how far italic glyphs reach past the normally
         * measured width.
         */
        private const val ITALICS_DEGREE = 12.0
        /**
         * Default for getResourceId, so an attribute left unset maps to a null drawable in
         * toDrawable.
         */
        private const val DRAWABLE_ID_NONE = -1
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomTextView).use {
            val drawableStart = it
                .getResourceId(R.styleable.CustomTextView_drawableStartCompat, DRAWABLE_ID_NONE)
                .toDrawable()
            val drawableEnd = it
                .getResourceId(R.styleable.CustomTextView_drawableEndCompat, DRAWABLE_ID_NONE)
                .toDrawable()
            val drawableBottom = it
                .getResourceId(R.styleable.CustomTextView_drawableBottomCompat, DRAWABLE_ID_NONE)
                .toDrawable()
            val drawableTop = it
                .getResourceId(R.styleable.CustomTextView_drawableTopCompat, DRAWABLE_ID_NONE)
                .toDrawable()
            // Arguments go in left, top, right, bottom order, and each drawable is bounded by its
            // intrinsic size; a null leaves that side empty.
            setCompoundDrawablesWithIntrinsicBounds(
                drawableStart,
                drawableTop,
                drawableEnd,
                drawableBottom
            )
        }
    }

    private val isItalic: Boolean
        get() = typeface?.let {
            // Both ITALIC and BOLD_ITALIC count; a null typeface falls through to false.
            it.style == Typeface.ITALIC || it.style == Typeface.BOLD_ITALIC
        } ?: false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val oldMeasuredWidth = measuredWidth
        val oldMeasuredHeight = measuredHeight

        if (isItalic) {
            // Extra width is height times tan(12°) ≈ 0.2126, truncated to an Int; for example, a
            // height of 100 px adds 21 px.
            val newMeasuredWidth = oldMeasuredWidth + (oldMeasuredHeight *
                Math.tan(Math.toRadians(ITALICS_DEGREE))).toInt()
            setMeasuredDimension(newMeasuredWidth, oldMeasuredHeight)
        } else {
            setMeasuredDimension(oldMeasuredWidth, oldMeasuredHeight)
        }
    }

    private fun Int.toDrawable(): Drawable? {
        if (this == DRAWABLE_ID_NONE) return null
        return AppCompatResources.getDrawable(context, this)
    }

    /**
     * Recycles in finally, so the array is released even if reading an attribute throws.
     */
    inline fun TypedArray.use(block: (TypedArray) -> Unit) {
        try {
            block(this)
        } finally {
            recycle()
        }
    }
}
