package com.quadafen.playplex.databinding.leanback

import android.support.v17.leanback.widget.ArrayObjectAdapter

/**
 * The view model of a bindable grid: it fills the grid's adapter and handles clicks on its items.
 */
interface BindableGridViewModel {
    fun load(adapter: ArrayObjectAdapter?)
    fun onItemClicked(item: Any?)
    fun onDestroyed()
}
