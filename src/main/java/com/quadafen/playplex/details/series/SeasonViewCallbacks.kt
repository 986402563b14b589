package com.quadafen.playplex.details.series

/**
 * Told when the user opens an episode row of a season page.
 */
interface SeasonViewCallbacks {
    fun onEpisodeForSeasonSelected()
}
