package com.quadafen.playplex.details

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService

/**
 * An episode plays when it needs no TV-provider sign-in or the user is signed in.
 */
class EpisodeAvailabilityChecker(private val authenticationService: ITveAuthenticationService) {

    fun isItemAvailable(episode: Episode): Boolean =
        !episode.isAuthRequired || authenticationService.isLoggedIn()
}
