/*
 * Adds an episode title; its seriesId argument becomes the parent's showId.
 */
package com.quadafen.playplex.reporting.reports.base

abstract class SeriesEpisodeContainingReport(
    val episodeTitle: String,
    seriesTitle: String,
    seriesId: String
) : SeriesContainingReport(seriesTitle, seriesId)
