package com.quadafen.playplex.data.model

/**
 * One show of a live schedule. broadcastDate is a timestamp in seconds, duration in milliseconds.
 */
data class ScheduleAPI(
    val broadcastDate: UniversalDateAPI?,
    val callToAction: String?,
    val description: String?,
    val duration: DurationAPI?,
    val episode: String?,
    val episodeTitle: String?,
    val isPremiere: Boolean?,
    val seriesTitle: String?
)
