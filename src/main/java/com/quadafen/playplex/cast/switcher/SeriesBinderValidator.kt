package com.quadafen.playplex.cast.switcher

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * Bound while the receiver plays an episode of the series on screen.
 */
class SeriesBinderValidator(private val castManagerProvider: CastManagerProvider) : BinderValidator {

    var seriesItem: SeriesItem? = null

    override fun isBound() = seriesItem?.let { isBoundToSeries(it) } ?: false

    fun isBoundToSeries(seriesItem: SeriesItem): Boolean {
        val seriesId = castManagerProvider.provide().player.videoItem.seriesId
        return seriesId.isNotEmpty() && seriesId == seriesItem.id
    }
}
