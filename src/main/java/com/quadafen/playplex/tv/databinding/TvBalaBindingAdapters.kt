/*
 * Binding adapters that apply a movementMethod attribute to a TextView and a scrollPosition
 * attribute to a ScrollView.
 */
package com.quadafen.playplex.tv.databinding

import android.databinding.BindingAdapter
import android.text.method.MovementMethod
import android.widget.ScrollView
import android.widget.TextView

private const val MOVEMENT_METHOD: String = "movementMethod"

@BindingAdapter(MOVEMENT_METHOD)
fun TextView._setMovementMethod(movementMethod: MovementMethod) {
    setMovementMethod(movementMethod)
}

private const val SCROLL_POSITION = "scrollPosition"

@BindingAdapter(SCROLL_POSITION)
fun ScrollView._setScrollPosition(scrollPosition: Int) {
    // Scrolls only vertically, to an absolute y offset in pixels, with x held at 0.
    scrollTo(0, scrollPosition)
}
