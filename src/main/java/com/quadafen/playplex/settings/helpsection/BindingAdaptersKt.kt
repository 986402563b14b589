/*
 * Data binding adapter that appends one child row per help item to the LinearLayout, handing every
 * row the same click listener.
 */
@file:JvmName("BindingAdaptersKt")

package com.quadafen.playplex.settings.helpsection

import android.databinding.BindingAdapter
import android.view.View
import android.widget.LinearLayout

@BindingAdapter("items", "onItemClickListener")
fun LinearLayout._bindItems(items: List<HelpItem>, onClickListener: View.OnClickListener) {
    for (item in items) {
        addView(createItem(item, onClickListener))
    }
}
