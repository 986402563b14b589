/*
 * Carries code 1001 and formats the series title into the series-not-available message.
 */
package com.quadafen.playplex.tv.firetv.alexa.error

import com.quadafen.playplex.R

class SeriesNotAvailableException(seriesTitle: String) :
    AlexaException(ERROR_CODE, R.string.tv_alexa_error_series_not_available, seriesTitle) {

    companion object {
        const val ERROR_CODE = 1001
    }
}
