/*
 * Glide bitmap transformation that repaints an image in one solid color while keeping its shape
 * and transparency. transform draws the source into a pooled bitmap of the same size through a
 * SRC_ATOP filter in sourceColor. updateDiskCacheKey feeds Glide an id built from the color and
 * VERSION, so each color is cached apart.
 */
package com.quadafen.playplex.ui.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Part of the cache id, so changing it gives new disk cache keys.
 */
private const val VERSION = 1

class ColorTransformation constructor(@ColorInt private val sourceColor: Int) : BitmapTransformation() {

    /**
     * The color appears in hex, so two colors never share an id.
     */
    private val id = "ColorTransformation(0x${sourceColor.toString(16)}).$VERSION"
    private val idBytes = id.toByteArray(Key.CHARSET)

    /**
     * SRC_ATOP keeps each source pixel's alpha and replaces its color with sourceColor. The result
     * keeps the source's dimensions.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = getWorkingBitmap(toTransform, pool)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            color = sourceColor
            isAntiAlias = true
            colorFilter = PorterDuffColorFilter(sourceColor, PorterDuff.Mode.SRC_ATOP)
        }
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    private fun getWorkingBitmap(toTransform: Bitmap, pool: BitmapPool): Bitmap {
        // A bitmap can report a null config, and ARGB_8888 is used then.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        return pool.get(toTransform.width, toTransform.height, config)
    }

    companion object {
        /**
         * Resolves a color resource through ContextCompat before building the transformation.
         */
        fun fromColorResource(context: Context, @ColorRes colorId: Int): ColorTransformation {
            return ColorTransformation(ContextCompat.getColor(context, colorId))
        }
    }

}
