package com.quadafen.playplex.domain.model

import android.support.annotation.ColorRes
import android.support.annotation.StringRes

import com.quadafen.playplex.R

import java.io.Serializable

/**
 * Represents the type of the ribbon shown to the user.
 * @property stringResId ribbon string res id
 * @property colorResId color of ribbon text
 * @property NONE Represents the None type of ribbon
 * @property SeriesFinale Represents the Series Finale type of ribbon
 * @property NewSeries Represents the New Series type of ribbon
 * @property SeasonFinale Represents the Season Finale type of ribbon
 * @property NewSeason Represents the New Season type of ribbon
 * @property NewEpisode Represents the New Episode type of ribbon
 * @property ResumeWatching Represents the Resume Watching type of ribbon
 * @property OnNow Represents the On Now type of ribbon
 * @property NewEvent Represents the New Event type of ribbon
 * @property NewFight Represents the New Fight type of ribbon
 */
enum class RibbonType(@StringRes val stringResId: Int,
                      @ColorRes val colorResId: Int = R.color.ribbonbase
) : Serializable {
    /**
     * 0 is never a valid Android resource id. Check for NONE before resolving stringResId, or the
     * lookup throws.
     */
    NONE(0),
    SeriesFinale(R.string.serie_finale),
    NewSeries(R.string.new_series),
    SeasonFinale(R.string.season_finale),
    NewSeason(R.string.new_season),
    NewEpisode(R.string.new_episode),
    ResumeWatching(R.string.resume_watching),
    /**
     * OnNow is the only ribbon with its own text color. Every other entry falls back to
     * R.color.ribbonbase.
     */
    OnNow(R.string.on_now, R.color.ribbonlivetv),
    NewEvent(R.string.event_ribbon_new),
    NewFight(R.string.fight_ribbon_new);
}
