package com.quadafen.playplex.adapterviews.databinding

import android.support.annotation.LayoutRes

/**
 * An item of a binding adapter: the data-binding layout that shows it and the view model bound to
 * that layout's `viewModel` variable.
 */
interface BindableAdapterItem {
    @get:LayoutRes
    val layoutId: Int
    val viewModel: Any?
}
