package com.quadafen.playplex.tv.home

import com.quadafen.playplex.tv.cards.CardModel

/**
 * Receives the show cards that the all-shows row loads page by page.
 */
interface HomeViewModelBridge {
    fun addAllShowsCards(cards: List<CardModel>, position: Int)
}
