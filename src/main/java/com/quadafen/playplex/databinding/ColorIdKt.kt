/*
 * Wraps Int color resource ids as ColorId, and has data binding convert each ColorId into a
 * ColorDrawable through the held application context.
 */
@file:JvmName("ColorIdKt")

package com.quadafen.playplex.databinding

import android.databinding.BindingConversion
import android.graphics.drawable.ColorDrawable
import android.support.annotation.ColorRes
import com.quadafen.playplex.utils.getColorCompat

val @receiver:ColorRes Int.colorId
    get() = ColorId(this)

@BindingConversion
fun ColorId.toColorDrawable(): ColorDrawable {
    // The color is resolved when the binding evaluates, not when the ColorId is created.
    return ColorDrawable(AppContextHolder.context.getColorCompat(colorId))
}
