/*
 * Adds a series position to the episode data and exposes it as text.
 */
package com.quadafen.playplex.reporting.reports.base

abstract class SeriesWithPositionAndEpisodeReport(
    episodeTitle: String,
    val seriesPosition: Int,
    seriesTitle: String,
    seriesId: String
) : SeriesEpisodeContainingReport(episodeTitle, seriesTitle, seriesId) {

    /**
     * Converted again on each read, so a position of 3 reads as "3".
     */
    val showPosition: String
        get() = seriesPosition.toString()
}
