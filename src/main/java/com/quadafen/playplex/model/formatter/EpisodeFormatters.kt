package com.quadafen.playplex.model.formatter

import android.content.res.Resources
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.domain.model.Season
import java.util.concurrent.TimeUnit

/**
 * Season and episode of an item as a short label, such as "S2 E5"; an unknown season or episode
 * is left out.
 */
class ShortEpisodeFormatter(private val resources: Resources) {

    fun getSeasonEpisodeFormatted(item: ItemWithSeasonEpisode): String =
            formatSeasonEpisode(resources, item, R.string.infra_season_short, R.string.infra_episode_short)

    /** The season label and the duration, joined when both are there. */
    fun formatClipInfo(seasonEpisode: String, duration: String): String =
            listOf(seasonEpisode, duration).filter { it.isNotEmpty() }.joinToString(" | ")
}

/**
 * Season and episode of an item as a long label, such as "Season 2 Episode 5"; an unknown season
 * or episode is left out.
 */
class LongEpisodeFormatter(private val resources: Resources) {

    fun getSeasonEpisodeFormatted(item: ItemWithSeasonEpisode): String =
            formatSeasonEpisode(resources, item, R.string.infra_season_long, R.string.infra_episode_long)
}

/**
 * Durations as minutes and seconds, such as "3:07".
 */
class DurationFormatter(private val resources: Resources) {

    fun getDurationStringFormattedForClip(durationMs: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        return resources.getString(R.string.infra_duration_minutes_seconds, minutes, seconds)
    }
}

private fun formatSeasonEpisode(resources: Resources, item: ItemWithSeasonEpisode, seasonRes: Int, episodeRes: Int): String =
        listOfNotNull(
                item.seasonNumber.takeIf { it != Season.SEASON_UNKNOWN_NUMBER && it >= 0 }?.let { resources.getString(seasonRes, it) },
                item.episodeNumber.takeIf { it >= 0 }?.let { resources.getString(episodeRes, it) }
        ).joinToString(" ")
