/*
 * Kotlin helpers for building and wiring views: operators to add or remove children, safe casts of
 * parents and layout params, inflation shortcuts and listener wrappers that hand back the typed
 * view.
 */
package com.quadafen.playplex.utils

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

operator fun ViewGroup.plusAssign(view: View) {
    addView(view)
}

operator fun ViewGroup.minusAssign(view: View) {
    removeView(view)
}

/**
 * Null when there is no parent or it is not a ViewGroup.
 */
val View.parentViewGroup get() = parent as? ViewGroup

/**
 * A snapshot list, so later adds or removes do not change it.
 */
val ViewGroup.children get() = (0 until childCount).map { getChildAt(it) }

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

val View.layoutInflater get() = context.layoutInflater

val View.parentView get() = parent as? View

val View.marginLayoutParams get() = layoutParams as? ViewGroup.MarginLayoutParams

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    marginLayoutParams?.setMargins(left, top, right, bottom)
}

/**
 * With attachToRoot true, inflate returns the root, meaning this group rather than the inflated
 * view.
 */
fun ViewGroup.inflateAndAttach(@LayoutRes resource: Int): View? {
    return LayoutInflater.from(context).inflate(resource, this, true)
}

inline fun <V: View> V.onClick(crossinline action: (V) -> Unit) {
    // Passes the typed receiver to action, so callers get V without casting the listener's plain
    // View.
    setOnClickListener { action.invoke(this) }
}

inline fun <V: CompoundButton> V.onCheckChange(crossinline action: (V, Boolean) -> Unit) {
    setOnCheckedChangeListener { compoundButton, checked -> action.invoke(this, checked) }
}

inline fun <V: View> V.onFocusChange(crossinline action: (V, Boolean) -> Unit) {
    setOnFocusChangeListener { view, hasFocus -> action.invoke(this, hasFocus) }
}
