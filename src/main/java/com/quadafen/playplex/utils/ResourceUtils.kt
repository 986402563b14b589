/*
 * Resource extensions that route lookups through ResourcesCompat, with an optional theme that
 * defaults to null. getDrawableCompat asserts the drawable is non-null, so a null result throws
 * NullPointerException instead of being returned.
 */
package com.quadafen.playplex.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.Dimension
import android.support.annotation.DrawableRes
import android.support.v4.content.res.ResourcesCompat

@ColorInt
fun Resources.getColorCompat(@ColorRes id: Int, theme: Resources.Theme? = null): Int =
	ResourcesCompat.getColor(this, id, theme)

@Dimension
fun Resources.getDrawableCompat(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable =
	ResourcesCompat.getDrawable(this, id, theme)!!
