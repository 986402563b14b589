/*
 * Fills an AutoCompleteTextView's dropdown from a bound set of suggestion strings, using the
 * platform spinner item layouts.
 */
@file:JvmName("AutoCompleteTextViewBindingAdaptersKt")

package com.quadafen.playplex.databinding.bindingadapters

import android.databinding.BindingAdapter
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

@BindingAdapter("android:suggestions")
fun AutoCompleteTextView._bindSuggestions(suggestions: Set<String>?) {
    // A null set keeps the existing adapter. Otherwise every bind replaces the adapter, with items
    // in the set's iteration order.
    suggestions?.toList()?.let {
        val adapter = ArrayAdapter<String>(
            this.context, android.R.layout.simple_spinner_item, it
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.setAdapter(adapter)
    }
}
