/*
 * The rows of a season page. `viewModel` hands the binding layer each row's `bindableItem`, and
 * `layoutId` picks the layout it is bound into.
 */
package com.quadafen.playplex.details.series

import com.quadafen.playplex.R
import com.quadafen.playplex.adapterviews.databinding.BindableAdapterItem
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * A row of a season page: the series header on top, then one row per episode.
 */
sealed class LongFormAdapterItem : BindableAdapterItem {

    abstract val bindableItem: Any

    override val viewModel: Any?
        get() = bindableItem

    /**
     * The header's view model is built once, when the row is made, so the tablet flag, title and
     * description are read at that moment.
     */
    class Header(seriesItem: SeriesItem, sharedStatePublisher: LongFormSharedState.Publisher) : LongFormAdapterItem() {
        override val layoutId: Int = R.layout.view_long_form_header
        override val bindableItem = LongFormHeaderViewModel(
            sharedStatePublisher,
            HardwareConfig.isTablet,
            seriesItem.title,
            seriesItem.description
        )
    }

    class Content(override val bindableItem: LongFormContentViewModel) : LongFormAdapterItem() {
        override val layoutId: Int = R.layout.view_long_form_content
    }
}
