/*
 * Builds AnimatorSet and ObjectAnimator instances through one shared factory object, returned by
 * getInstance.
 */
package com.quadafen.playplex.databinding.bindingadapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimatorFactory {

    fun createAnimatorSet(): AnimatorSet = AnimatorSet()

    /**
     * A single value is the end value; the animation starts from the property's current value.
     */
    fun ofFloat(view: View, name: String, value: Float) =
        ObjectAnimator.ofFloat(view, name, value)

    companion object {
        private val instance = AnimatorFactory()

        fun getInstance() = instance
    }
}
