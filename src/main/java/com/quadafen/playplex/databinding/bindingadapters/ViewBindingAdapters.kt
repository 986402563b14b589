package com.quadafen.playplex.databinding.bindingadapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.databinding.BindingAction
import com.quadafen.playplex.databinding.ListenerUtil
import com.quadafen.playplex.databinding.anyNotNull
import com.quadafen.playplex.databinding.getTrackedValue
import com.quadafen.playplex.databinding.setTrackedValue
import com.quadafen.playplex.databinding.animation.AnimationOrigin
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.model.sizeOf
import com.quadafen.playplex.tv.cards.ScalableCardView

/**
 * set layout_width to value
 */
@BindingAdapter("layout_width")
fun View._bindLayoutWidth(width: Int?) {
    // Expects a non-null width; a null value throws.
    layoutParams?.width = width!!
}

/**
 * set layout_height to value
 */
@BindingAdapter("layout_height")
fun View._bindLayoutHeight(height: Int?) {
    // Expects a non-null height; a null value throws.
    layoutParams?.height = height!!
}


/**
 * bindingadapters dont have access to marginTop, so we must set it manually if needed
 */
@BindingAdapter("recyclerViewChildTopMargin")
fun View._bindTopMargin(marginTop: Int?) {
    if (null != marginTop) {
        // Only these four LayoutParams types take a top margin; any other type throws
        // NotImplementedError.
        when (layoutParams) {
            is RecyclerView.LayoutParams -> (layoutParams as RecyclerView.LayoutParams).topMargin = marginTop
            is LinearLayout.LayoutParams -> (layoutParams as LinearLayout.LayoutParams).topMargin = marginTop
            is FrameLayout.LayoutParams -> (layoutParams as FrameLayout.LayoutParams).topMargin = marginTop
            is RelativeLayout.LayoutParams -> (layoutParams as RelativeLayout.LayoutParams).topMargin = marginTop
            else -> throw NotImplementedError("attribute layout_marginTop not implemented for ${layoutParams.javaClass}")
        }
    }
}

/**
 * animation to scale the view, cancellable
 * uses scaleX and scaleY
 */
@BindingAdapter("animationScale")
fun View._bindViewPropertyAnimationScale(scaleTo: Float?) {
    scaleTo?.also {
        // The AnimatorSet is kept in the card_animation tag, so later binds retarget and restart
        // the same set instead of adding new animators.
        getTag(R.id.card_animation)?.also {
            // cancel it, set new values, and start it again
            (it as AnimatorSet).cancel()
            // With a single value, each animator starts from the property's current value, so a
            // retarget continues from the current scale.
            it.childAnimations.forEach {
                (it as ObjectAnimator).setFloatValues(scaleTo)
            }
            it.start()
        } ?: AnimatorFactory.getInstance().createAnimatorSet().also {
            val animatorX = AnimatorFactory.getInstance().ofFloat(this, "scaleX", scaleTo)
            val animatorY = AnimatorFactory.getInstance().ofFloat(this, "scaleY", scaleTo)
            val playTogether = ArrayList<Animator>()
            playTogether.add(animatorX)
            playTogether.add(animatorY)

            it.playTogether(playTogether)
            it.start()

            setTag(R.id.card_animation, it)
        }
    }
}

@BindingAdapter(value = ["animationScalableCardView","animationScalableCardViewScaleOrigin"], requireAll = false)
fun ScalableCardView._bindViewPropertyAnimationScale(scaleTo: Float?, scaleOrigin: AnimationOrigin?) {
    scaleTo?.also {
        // support pivot changing
        scaleOrigin?.also {
            // The pivot comes from the current size, e.g. width 200 and xValue 0.5 give pivotX
            // 100; before layout the size is 0, so the pivot is 0.
            pivotX = width * it.xValue
            pivotY = height * it.yValue
        }
        // Starts from the current scaleX, so a new bind during an animation continues from the
        // visible scale.
        val scaleAnim = ValueAnimator.ofFloat(scaleX, scaleTo)
        scaleAnim.addUpdateListener {
            this.setScale(it.animatedValue as Float)
        }
        scaleAnim.start()
    }
}

/**
 * animation to make multiple view visual property changes, cancellable
 */
@BindingAdapter("animationDurationMs", "animationDelayMs", "animateAlphaTo", // alpha only uses hardware layer for >quadcore
    "animateScaleTo", "animateScaleXTo", "animateScaleYTo", "animateScaleOrigin",
    requireAll = false)
fun View._bindViewPropertyAnimations(animationDurationMs: Long?, animationDelayMs: Long?, alphaTo: Float?, scaleTo: Float?, scaleXTo: Float?, scaleYTo: Float?, scaleOrigin: AnimationOrigin?) {
    // if a value is null then we dont animate it
    animation?.cancel()
    // When only duration, delay or origin are bound, nothing animates, but any running animation
    // has still been cancelled.
    if (anyNotNull(alphaTo, scaleTo, scaleXTo, scaleYTo)) {
        // start new animation
        val newAnimation = animate()
        // support animation duration
        animationDurationMs?.also {
            newAnimation.setDuration(it)
        }
        // support animation delay
        animationDelayMs?.also {
            newAnimation.setStartDelay(it)
        }

        // animate() returns the view's single ViewPropertyAnimator, so the duration and delay set
        // above apply to these property animations.
        addAlphaPropertyAnimation(alphaTo)
        // A per-axis value overrides scaleTo, e.g. scaleTo 1.2 with scaleXTo 1.0 gives X 1.0 and Y
        // 1.2.
        addScaleXPropertyAnimation(scaleXTo ?: scaleTo, scaleOrigin)
        addScaleYPropertyAnimation(scaleYTo ?: scaleTo, scaleOrigin)
    }
}

private fun View.addAlphaPropertyAnimation(alphaTo: Float?) {
    // to improve performance
    alphaTo?.also {
        // Below quad-core the alpha is set at once, with no animation.
        if (HardwareConfig.isAtLeastQuadCore()) {
            if (it != alpha) {
                animate().alpha(it).withLayer()
            }
        } else {
            alpha = it
        }
    }
}

private fun View.addScaleXPropertyAnimation(scaleTo: Float?, scaleOrigin: AnimationOrigin?) {
    // to improve performance
    scaleTo?.also {
        val animation = animate()
        // If the scale already matches, the pivot is left unchanged as well.
        if (it != scaleX) {
            // support pivot changing
            scaleOrigin?.also {
                pivotX = width * it.xValue
            }
            animation.scaleX(it)
        }
    }
}

private fun View.addScaleYPropertyAnimation(scaleTo: Float?, scaleOrigin: AnimationOrigin?) {
    // to improve performance
    scaleTo?.also {
        val animation = animate()
        if (it != scaleY) {
            // support pivot changing
            scaleOrigin?.also {
                pivotY = height * it.yValue
            }
            animation.scaleY(it)
        }
    }
}

@InverseBindingAdapter(attribute = "size", event = "sizeAttrChanged")
fun View.get_size(): Size? = getTrackedValue(R.id.size) ?: Size(width, height) // falls back to the current view size when nothing is tracked

@BindingAdapter("size")
fun View.set_size(value: Size?) {
    value?.also { size ->
        layoutParams?.also {
            // Only requests a layout when the size differs, so rebinding the same size costs no
            // layout pass.
            if (it.width != size.width || it.height != size.height) {
                it.width = size.width
                it.height = size.height
                requestLayout()
            }
        }
    }
}

@BindingAdapter("onSizeChanged", "sizeAttrChanged", "sizeMultiplier", requireAll = false)
fun View._bindOnSizeChanged(onSizeChanged: OnSizeChanged?, sizeAttrChanged: InverseBindingListener?, sizeMultiplier: Float?) {
    // setup reattach listener
    val onLayoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom,
                                                               oldLeft, oldTop, oldRight, oldBottom ->
        // prevent false positive
        val newWidth = right - left
        val newHeight = bottom - top
        val oldWidth = oldRight - oldLeft
        val oldHeight = oldBottom - oldTop
        // Layout passes that only move the view are ignored.
        if (newWidth != oldWidth || newHeight != oldHeight) {
            // calculate size, store it and compare to the previously stored size
            val newSize = sizeOf(by(newWidth, sizeMultiplier), by(newHeight, sizeMultiplier))
            // Stores the new size under R.id.size and returns the size stored before it.
            val oldSize = ListenerUtil.trackListener(this, R.id.size, newSize)

            // Sizes that match after scaling fire no callbacks.
            if (newSize != oldSize) {
                // listen for change event
                onSizeChanged?.invoke(newSize)
                // allow for 2 way binding
                sizeAttrChanged?.onChange()
            }
        }
    }
    // register reattach listener field so it gets removed when we re-attach
    val oldListener = ListenerUtil.trackListener(this, R.id.layout_changed_listener, onLayoutChangeListener)
    if (oldListener !== onLayoutChangeListener) {
        if (oldListener != null) {
            // Removes the previous listener so rebinding never stacks layout listeners.
            removeOnLayoutChangeListener(oldListener as View.OnLayoutChangeListener)
        }
        addOnLayoutChangeListener(onLayoutChangeListener)
    }

    // call immediately to emit value already present
    val oldSize = ListenerUtil.trackListener(this, R.id.size, null) as Size?
    ListenerUtil.trackListener(this, R.id.size, oldSize)
    // Replays the stored size so new callbacks get it without waiting for a layout change. Before
    // the first size change, nothing is emitted.
    oldSize?.also {
        onSizeChanged?.invoke(it)
        sizeAttrChanged?.onChange()
    }
}

/**
 * Multiplies the given value by [sizeMultiplier] if present
 */
private fun by(value: Int, sizeMultiplier: Float?) =
        if (null != sizeMultiplier) {
            Math.round(value * sizeMultiplier)
        } else {
            value
        }

/**
 * animation change the height of the view
 */
@BindingAdapter("animationHeightCollapsedValue", "animationHeightExpandedValue", "animationHeightViewExpanded", "animationHeightDuration", requireAll = false)
fun View._bindViewHeightAnimation(collapsedHeight: Float?, expandedHeight: Float?, expanded: Boolean?, durationMs: Long?) {
    // null is a valid option for duration
    if (collapsedHeight != null && expandedHeight != null && expanded != null) {
        // The target is truncated, e.g. 120.7f becomes 120.
        val current = layoutParams.height
        val new = (if (expanded) expandedHeight else collapsedHeight).toInt()
        if (current != new) {
            // only animate on quad-core devices, otherwise set the height directly
            if (HardwareConfig.isAtLeastQuadCore()) {
                val heightAnimation = ValueAnimator.ofInt(current, new)
                durationMs?.also {
                    heightAnimation.setDuration(it)
                }
                // Each frame writes the height and requests a layout.
                heightAnimation.addUpdateListener({
                    layoutParams.height = it.animatedValue as Int
                    requestLayout()
                })
                heightAnimation.start()
            } else {
                layoutParams.height = new
                requestLayout()
            }
        }
    }
}

fun toggleSize(v: View, toHeight: Int) {
    val params = v.layoutParams
    // toHeight is written to the width. Reassigning layoutParams makes the view request a layout.
    params.width = toHeight
    v.layoutParams = params
}

/**
 * generic way to set a view's tag, keyed if [tagKey] is given
 */
@BindingAdapter("tagKey", "tagValue", requireAll = false)
fun View._bindViewTag(tagKey: Int?, tagValue: Any?) {
    // A null value leaves the existing tag untouched. With a key the keyed tag is set, otherwise
    // the plain tag.
    tagValue?.also {
        tagKey?.also {
            setTag(it, tagValue)
        } ?: setTag(tagValue)
    }
}


@InverseBindingAdapter(attribute = "android:clickToggle", event = "android:clickToggleAttrChanged")
fun View.get_clickToggle(): Boolean = getTrackedValue(R.id.click_toggle) ?: false

@BindingAdapter("android:clickToggle")
fun View.set_clickToggle(value: Boolean) {
    setTrackedValue(R.id.click_toggle, value)
}

/**
 * generic way to toggle a view's clickToggle on click, then invoke [onClick] and notify
 * [onClickToggleChanged] for 2 way binding
 */
@BindingAdapter("android:onClick", "android:clickToggleAttrChanged", requireAll = false)
fun View._bind(onClick: BindingAction?, onClickToggleChanged: InverseBindingListener?) {
    if ((onClick != null || onClickToggleChanged != null)) {
        setOnClickListener {
            // An untracked toggle reads as false, so the first click stores true.
            val newState = !get_clickToggle()

            // The state is stored before onClick and the inverse listener run, so both see the new
            // value.
            set_clickToggle(newState)
            onClick?.invoke()
            onClickToggleChanged?.onChange()
        }
    } else {
        setOnClickListener(null)
    }
}

/**
 * This overload never touches the click toggle state.
 */
@BindingAdapter("android:onClick")
fun View._bind(onClick: BindingAction?) {
    setOnClickListener(if (null != onClick) View.OnClickListener { onClick.invoke() } else null)
}
