/*
 * Carries code 1002 and formats the series title into the episode-not-available message.
 */
package com.quadafen.playplex.tv.firetv.alexa.error

import com.quadafen.playplex.R

class EpisodeNotAvailableException(seriesTitle: String) :
    AlexaException(ERROR_CODE, R.string.tv_alexa_error_episode_not_available, seriesTitle) {

    companion object {
        const val ERROR_CODE = 1002
    }
}
