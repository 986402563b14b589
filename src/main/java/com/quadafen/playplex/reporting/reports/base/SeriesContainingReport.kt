/*
 * Adds a show id, and passes the series title up as showName.
 */
package com.quadafen.playplex.reporting.reports.base

abstract class SeriesContainingReport(
    val seriesTitle: String,
    val showId: String
) : SeriesTitleContainingReport(seriesTitle)
