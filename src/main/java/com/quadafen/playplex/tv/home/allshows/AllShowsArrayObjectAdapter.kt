package com.quadafen.playplex.tv.home.allshows

import android.support.v17.leanback.widget.ArrayObjectAdapter

import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardViewModelProvider

/**
 * The all-shows row: replaces the cards from [position] on with the ones of a newly loaded page.
 */
class AllShowsArrayObjectAdapter(
    presenter: AllShowsCardPresenter,
    private val cardViewModelProvider: CardViewModelProvider
) : ArrayObjectAdapter(presenter) {

    fun addCards(cards: List<CardModel>, position: Int) {
        val start = position.coerceIn(0, size())
        val viewModels = cards.drop(start).map { cardViewModelProvider.createShowCardViewModel(it, TvMode.HOME) }
        if (size() > start) removeItems(start, size() - start)
        addAll(start, viewModels)
    }
}
