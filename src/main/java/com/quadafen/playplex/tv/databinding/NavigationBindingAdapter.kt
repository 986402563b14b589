/*
 * Binding adapter that passes the itemsToDisplay list to a NavigationLayout; a null list is
 * skipped, leaving the layout unchanged.
 */
package com.quadafen.playplex.tv.databinding

import android.databinding.BindingAdapter

import com.quadafen.playplex.tv.navigation.NavigationItem
import com.quadafen.playplex.tv.navigation.NavigationLayout

@BindingAdapter("app:itemsToDisplay")
fun NavigationLayout.setSupportedModes(list: List<NavigationItem>?) {
    list?.let { setSupportedModes(it) }
}
