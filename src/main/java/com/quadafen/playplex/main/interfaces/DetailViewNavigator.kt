package com.quadafen.playplex.main.interfaces

import com.quadafen.playplex.main.model.CoreModel

/**
 * Opens a show's clips or episodes.
 */
interface DetailViewNavigator {
    fun showNoClipsEpisodesMessage()

    fun showClips(model: CoreModel)

    fun showEpisodes(model: CoreModel)
}
