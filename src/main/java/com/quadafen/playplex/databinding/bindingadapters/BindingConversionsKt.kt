/*
 * Converts a bound Boolean to a visibility: true shows the view, while false makes it INVISIBLE,
 * which keeps its layout space.
 */
@file:JvmName("BindingConversionsKt")

package com.quadafen.playplex.databinding.bindingadapters

import android.databinding.BindingConversion
import android.view.View

@BindingConversion
fun Boolean._convertToVisibility(): Int =
    if (this) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
