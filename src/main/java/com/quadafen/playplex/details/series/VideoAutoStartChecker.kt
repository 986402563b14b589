package com.quadafen.playplex.details.series

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.details.EpisodeAvailabilityChecker
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.settings.PlaybackConfig

/**
 * An episode starts by itself when autoplay is on, nothing is being cast and the episode can play.
 */
class VideoAutoStartChecker(
    private val castManagerProvider: CastManagerProvider,
    private val availabilityChecker: EpisodeAvailabilityChecker,
    private val playbackConfig: PlaybackConfig
) {

    fun canAutoStartVideo(episode: Episode): Boolean =
        playbackConfig.isAutoPlayEnabled() &&
            !castManagerProvider.provide().isConnectedOrConnecting() &&
            availabilityChecker.isItemAvailable(episode)
}
