/*
 * Reads a color array resource into an IntArray, giving 0 for entries without a value, and
 * recycles the TypedArray even when reading throws.
 */
package com.quadafen.playplex.utils

import android.content.Context
import android.support.annotation.ArrayRes

fun Context.getColorArray(@ArrayRes arrayResId: Int): IntArray {
    val typedArray = resources.obtainTypedArray(arrayResId)
    try {
        return (0 until typedArray.length()).map { typedArray.getColor(it, 0) }.toIntArray()
    } finally {
        typedArray.recycle()
    }
}
