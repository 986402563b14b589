/*
 * Inflates a layout with this group supplying layout params, but returns the view unattached.
 */
package com.quadafen.playplex.utils

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(@LayoutRes resource: Int): View {
    return LayoutInflater.from(context).inflate(resource, this, false)
}
