/*
 * Pairs a SeriesViewModel with the item_show layout so the binding adapter can inflate and bind
 * one grid tile.
 */
package com.quadafen.playplex.main.allshows

import com.quadafen.playplex.R
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem

/**
 * A tile of the all-shows grid.
 */
class SeriesAdapterItem(override val viewModel: SeriesViewModel) : BindableAdapterItem {
    override val layoutId: Int
        get() = R.layout.item_show
}
