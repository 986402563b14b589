package com.quadafen.playplex.tv.home.featured

import android.support.v17.leanback.widget.ArrayObjectAdapter

import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModelProvider
import com.quadafen.playplex.tv.dots.DotsViewModel
import com.quadafen.playplex.tv.navigation.NavigationViewModel

/**
 * The featured row: one large card per featured item, with one page dot each.
 */
class FeaturedArrayObjectAdapter(
    presenter: FeaturedCardPresenter,
    private val cardViewModelProvider: CardViewModelProvider,
    private val dotsViewModel: DotsViewModel,
    private val navigationViewModel: NavigationViewModel
) : ArrayObjectAdapter(presenter) {

    fun setCards(cards: List<CardModel>) {
        setItems(cards.map { cardViewModelProvider.createFeaturedCardViewModel(it, navigationViewModel) }, null)
        dotsViewModel.count = cards.size
    }
}
