package com.quadafen.playplex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v7.content.res.AppCompatResources

/**
 * Loads drawables, vector ones included, on every Android version.
 */
class VectorDrawableUtils(private val context: Context) {

    fun getVectorDrawable(@DrawableRes drawableId: Int): Drawable? = AppCompatResources.getDrawable(context, drawableId)
}
