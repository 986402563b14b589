/*
 * Context extensions for resources and system services: colors, pixel dimensions, a string
 * attribute read from a style and used as an asset path to load a Typeface, and typed getters for
 * several system services. Each service getter calls getSystemService and casts the result on
 * every access, so nothing is cached.
 */
package com.quadafen.playplex.utils

import android.app.SearchManager
import android.app.UiModeManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.PowerManager
import android.support.annotation.AttrRes
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.Dimension
import android.support.annotation.StyleRes
import android.support.v4.content.ContextCompat
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

@ColorInt
fun Context.getColorCompat(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

@Dimension
fun Context.getDimenCompat(@DimenRes dimenId: Int) = resources.getDimensionPixelSize(dimenId)

fun Context.getTypeface(@StyleRes resId: Int, @AttrRes attributeId: Int): Typeface {
    // The attribute's string is taken as a path inside the app's assets.
    val fontPath: String = getStringValue(resId, attributeId)
    return Typeface.createFromAsset(assets, fontPath)
}

fun Context.getStringValue(@StyleRes resId: Int, @AttrRes attributeId: Int): String {
    val ta: TypedArray = theme.obtainStyledAttributes(resId, intArrayOf(attributeId))
    // Index 0 because exactly one attribute was requested.
    val fontPath = ta.getString(0)
    ta.recycle()
    // Throws when the style lacks the attribute; the array was already recycled by then.
    return fontPath!!
}

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.uiModeManager: UiModeManager
    get() = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

val Context.windowManager: WindowManager
    get() = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun Context.getAccessibilityManager(): AccessibilityManager =
    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/**
 * Distinguishes device types such as television from normal handsets.
 */
fun Context.getCurrentUiModeType(): Int {
    return uiModeManager.currentModeType
}

val Context.searchManager: SearchManager
    get() = getSystemService(Context.SEARCH_SERVICE) as SearchManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager
