/*
 * Backs one poster card. The image URL is recomputed each time the card's view size changes, and a
 * click opens the series details for the tab the card belongs to. cardSelected is a bindable flag
 * set by other code.
 */
package com.quadafen.playplex.tv.browse

import android.databinding.Bindable

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator

/**
 * A show poster card; a click opens the series details.
 */
class ShowCardViewModel(
    override val cardModel: CardModel,
    private val navigator: TvNavigator,
    private val mode: TvMode
) : ObservableViewModel(), CardViewModel<SeriesItem> {

    @get:Bindable
    var cardSelected: Boolean by bindable(false)

    @get:Bindable
    override var imageUrl: String by bindable("")
        private set

    override fun onViewSizeChanged(size: Size) {
        // The URL stays empty until the first size arrives, so the image loads only once the card
        // is measured.
        imageUrl = getImageUrl(size, true, 0.7f)
    }

    /**
     * A card whose core model is not a SeriesItem does nothing when clicked.
     */
    override fun onClicked() {
        (cardModel.coreModel as? SeriesItem)?.let { navigator.navigateToSeriesDetail(it, mode) }
    }
}
