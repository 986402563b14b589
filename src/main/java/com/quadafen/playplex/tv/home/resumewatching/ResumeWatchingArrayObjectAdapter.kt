package com.quadafen.playplex.tv.home.resumewatching

import android.support.v17.leanback.widget.ArrayObjectAdapter

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.tv.cards.CardViewModelProvider

/**
 * The resume-watching row: one card per stored session; a card whose episode cannot be loaded is
 * removed.
 */
class ResumeWatchingArrayObjectAdapter(
    private val cardViewModelProvider: CardViewModelProvider,
    presenter: ResumeWatchingCardPresenter
) : ArrayObjectAdapter(presenter) {

    var onEmptyChanged: (Boolean) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    private val cards: List<ResumeWatchingCardViewModel>
        get() = unmodifiableList<ResumeWatchingCardViewModel>()

    /**
     * Rebuilds the cards only when the episodes differ from the ones shown.
     */
    fun setEpisodes(episodes: List<Episode>) {
        if (episodes.size == size() && !cards.idsChanged(episodes)) return
        setItems(episodes.map { episode ->
            cardViewModelProvider.createResumeWatchingCardViewModel(episode, {}, ::removeCard)
        }, null)
        onEmptyChanged(size() == 0)
    }

    private fun removeCard(episodeId: String) {
        cards.firstOrNull { it.episode()?.id == episodeId }?.let { remove(it) }
        onEmptyChanged(size() == 0)
    }
}
