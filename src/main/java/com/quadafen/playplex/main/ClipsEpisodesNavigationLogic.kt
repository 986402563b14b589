/*
 * Turns a selected show and a pager mode into one navigator call: clips when asked for and
 * present, else episodes when present, else a no-content message.
 */
package com.quadafen.playplex.main

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.interfaces.DetailViewNavigator
import com.quadafen.playplex.main.pager.Mode

/**
 * Opens the clips or the episodes of a selected show, when it has them.
 */
class ClipsEpisodesNavigationLogic(private val navigator: DetailViewNavigator) {

    fun handleViewSelected(seriesItem: SeriesItem, mode: Mode) {
        when (mode) {
            // A show without extras falls back to its episodes rather than showing nothing.
            Mode.CLIPS -> if (seriesItem.isExtrasPresent) {
                navigator.showClips(seriesItem)
            } else {
                showEpisodesOrMessage(seriesItem)
            }
            // This path is shared with CLIPS without extras; any other mode does nothing.
            Mode.EPISODES -> showEpisodesOrMessage(seriesItem)
            else -> {
            }
        }
    }

    private fun showEpisodesOrMessage(seriesItem: SeriesItem) =
        if (seriesItem.isSubItemsPresent) {
            navigator.showEpisodes(seriesItem)
        } else {
            navigator.showNoClipsEpisodesMessage()
        }
}
