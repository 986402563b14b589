/*
 * Common contract for clip items, joining the season/episode, visitor display, auth and duration
 * interfaces. It fills these with fixed defaults: unknown season, episode -1, zero duration, empty
 * format and episode id, and no auth. Each implementation must supply images, mgId, id,
 * hasPropertyItem and type.
 */
package com.quadafen.playplex.main.page.shortform

import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemWithDuration
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.page.clips.ClipType

interface ClipItem : ItemWithSeasonEpisode, VisitableDisplayableItem, AuthItem, ItemWithDuration {

    override val seasonNumber: Int
        get() = Season.SEASON_UNKNOWN_NUMBER

    override val episodeNumber: Int
        get() = -1

    override val duration: Long
        get() = 0

    val images: List<Image>

    val mgId: String

    val id: String

    val hasPropertyItem: Boolean

    fun getFormat(): String {
        return ""
    }

    val type: ClipType

    fun getEpisodeId(): String {
        return ""
    }

    override val isAuthRequired: Boolean
        get() = false
}
