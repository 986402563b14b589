/*
 * Inflates a data binding layout with this ViewGroup as the parent but leaves it unattached, so
 * the parent still supplies the context and layout params. It throws if the layout produces no
 * binding.
 */
package com.quadafen.playplex.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup

object BindingInflater {

    fun <Binding : ViewDataBinding> ViewGroup.unattachedBindingOf(@LayoutRes layoutResourceId: Int): Binding {
        // The cast to the caller's Binding type is unchecked, so a mismatched type fails later,
        // where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutResourceId,
            this,
            false
        ) as Binding?)
            ?: throw IllegalStateException("provided layout resource was not a data binding layout")
    }

}
