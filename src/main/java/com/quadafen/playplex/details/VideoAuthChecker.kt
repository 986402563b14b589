/*
 * An item is playable if it is available and either needs no authentication or the service reports
 * a login.
 */
package com.quadafen.playplex.details

import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService

class VideoAuthChecker(private val service: ITveAuthenticationService) {

    fun isVideoAvailable(videoItem: AuthItem) =
        videoItem.isAvailable && (!videoItem.isAuthRequired || service.isLoggedIn())
}
