package com.quadafen.playplex.domain

import com.quadafen.playplex.data.model.EpgAPI
import com.quadafen.playplex.data.model.ScheduleAPI
import com.quadafen.playplex.domain.model.Epg
import com.quadafen.playplex.domain.model.Schedule

/**
 * The schedule page with the links to the pages before and after it. Broadcast dates become
 * milliseconds.
 */
fun EpgAPI.toEpg(): Epg = Epg(metadata?.prevPageUrl, metadata?.nextPageUrl).apply {
    setSchedule(data?.tvschedules.orEmpty().map { it.toSchedule() })
}

private fun ScheduleAPI.toSchedule() = Schedule(
    broadcastDate = (broadcastDate?.timestamp ?: 0L) * 1000L,
    callToAction = callToAction.orEmpty(),
    description = description.orEmpty(),
    duration = duration?.milliseconds ?: 0L,
    episode = episode.orEmpty(),
    episodeTitle = episodeTitle.orEmpty(),
    isPremiere = isPremiere ?: false,
    seriesTitle = seriesTitle.orEmpty()
)
