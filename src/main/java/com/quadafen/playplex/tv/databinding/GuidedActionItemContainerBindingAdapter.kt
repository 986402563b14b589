/*
 * Data-binding adapters that style and wire guided-action item views from layout attributes. Both
 * color adapters pass the bound Int to ContextCompat.getColor with the view's context, so the
 * value must be a color resource id rather than a ready ARGB color.
 */
package com.quadafen.playplex.tv.databinding

import android.databinding.BindingAdapter
import android.support.v17.leanback.widget.GuidedActionEditText
import android.support.v17.leanback.widget.PublicGuidedActionItemContainer
import android.support.v4.content.ContextCompat

private const val GUIDED_ACTION_BACKGROUND_COLOR = "actionBackgroundColor"
private const val GUIDED_ACTION_TEXT_COLOR = "actionTextColor"
private const val GUIDED_ACTION_ITEM_ON_FOCUSED = "onActionFocused"

@BindingAdapter(GUIDED_ACTION_ITEM_ON_FOCUSED)
fun PublicGuidedActionItemContainer._setFocusedPropertyChangedListener(onFocused: PublicGuidedActionItemContainer.FocusedPropertyChangedListener?) {
    // A null listener is skipped rather than set, so whatever listener the container already has
    // stays in place.
    onFocused?.let { setFocusedPropertyChangedListener(it) }
}

@BindingAdapter(value = [GUIDED_ACTION_BACKGROUND_COLOR])
fun PublicGuidedActionItemContainer._setBackgroundColor(color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

@BindingAdapter(value = [GUIDED_ACTION_TEXT_COLOR])
fun GuidedActionEditText._setTextColor(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
