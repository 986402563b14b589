package com.quadafen.playplex.details

import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.video.VideoItem

import javax.inject.Inject

/**
 * A video plays when it is available and needs no TV-provider sign-in, or the user is signed in.
 */
class VideoItemAvailabilityChecker @Inject constructor(
    private val authenticationService: ITveAuthenticationService
) {

    fun isItemAvailable(videoItem: VideoItem): Boolean =
        videoItem.isAvailable && (!videoItem.isAuthRequired || authenticationService.isLoggedIn())
}
