/*
 * Builds a screen-reader label from a clip's season, episode and duration, joining whichever parts
 * apply with commas.
 */
package com.quadafen.playplex.accessibility

import android.content.res.Resources
import com.quadafen.playplex.R
import com.quadafen.playplex.main.page.shortform.ClipItem
import com.quadafen.playplex.domain.model.Season
import java.util.concurrent.TimeUnit

/**
 * Spoken labels of times for screen readers, with words instead of abbreviations.
 */
class AccessibilityTimeFormatter(private val resources: Resources) {

    /** Such as "Season 2, Episode 5, 3 minutes 7 seconds"; unknown parts are left out. */
    fun getSeasonEpisodeDurationLabelForAccessibility(clip: ClipItem): String {
        // For 187000 ms, minutes is 3 and seconds is 187 % 60 = 7. Minutes are not capped at 60:
        // 3725000 ms gives 62 minutes 5 seconds.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(clip.duration).toInt()
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(clip.duration) % 60).toInt()
        // A negative season or episode, the unknown-season marker, or a duration of zero or less
        // drops that part. With no parts left, the label is an empty string.
        return listOfNotNull(
                clip.seasonNumber.takeIf { it != Season.SEASON_UNKNOWN_NUMBER && it >= 0 }?.let { resources.getString(R.string.infra_season_long, it) },
                clip.episodeNumber.takeIf { it >= 0 }?.let { resources.getString(R.string.infra_episode_long, it) },
                clip.duration.takeIf { it > 0 }?.let {
                    resources.getQuantityString(R.plurals.infra_minutes, minutes, minutes) + " " +
                            resources.getQuantityString(R.plurals.infra_seconds, seconds, seconds)
                }
        ).joinToString(", ")
    }
}
