package com.quadafen.playplex.main.page.shortform

import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemWithDuration
import com.quadafen.playplex.domain.model.ItemWithSeasonEpisode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.page.clips.ClipType

/**
 * Defaults give an unknown season, episode -1, zero duration, an empty format and episode id, and
 * no auth required. Implementations override what they have.
 */
interface ClipItem : ItemWithSeasonEpisode, VisitableDisplayableItem, AuthItem, ItemWithDuration {

    override fun getSeasonNumber(): Int {
        return Season.SEASON_UNKNOWN_NUMBER
    }

    override fun getEpisodeNumber(): Int {
        return -1
    }

    override fun getDuration(): Long {
        return 0
    }

    val images: List<Image>

    fun getMgId(): String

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
