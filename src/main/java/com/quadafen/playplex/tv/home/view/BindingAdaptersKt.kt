/*
 * Data binding adapters that pass layout attributes on to background transitions and activation
 * state in custom home views.
 */
@file:JvmName("BindingAdaptersKt")

package com.quadafen.playplex.tv.home.view

import android.databinding.BindingAdapter

/**
 * Data binding requires all listed attributes by default, so this runs only when both are set.
 */
@BindingAdapter("horizontalTransitionImageUrl", "horizontalTransitionPosition")
fun BackgroundFrameLayout._bindHorizontalTransitionIn(imageUrl: String, newPosition: Int) {
  fireHorizontalTransition(imageUrl, newPosition)
}

@BindingAdapter("selected")
fun ActionLinearLayout._bindSelected(selected: Boolean) {
  this.isActivated = selected
}

@BindingAdapter("verticalTransitionDirection")
fun BackgroundFrameLayout._bindVerticalTransition(isFirstRowSelected: Boolean) {
  fireVerticalTransition(if (isFirstRowSelected) BackgroundFrameLayout.VerticalDirection.UP else BackgroundFrameLayout.VerticalDirection.DOWN)
}
