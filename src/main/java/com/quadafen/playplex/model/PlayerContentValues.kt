package com.quadafen.playplex.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.video.mediator.config.VideoType
import paperparcel.PaperParcel

/**
 * What the player screen is started with: the video to play and the metadata it shows and
 * reports. The field order is the parcel order of PaperParcelPlayerContentValues.
 */
@PaperParcel
data class PlayerContentValues(
        val authRequired: Boolean = false,
        val description: String? = null,
        val duration: Long = 0L,
        val episodeNumber: Int = 0,
        val mgid: String = "",
        val position: Long = 0L,
        val posterUrl: String? = null,
        val seasonNumber: Int = 0,
        val seriesMgid: String = "",
        val seriesTitle: String? = null,
        val subtitle: String? = null,
        val title: String = "",
        val tvpg: String? = null,
        val contentLinkUrl: String? = null,
        val videoType: VideoType,
        val sortOrder: SortOrder? = null
) : Parcelable {

    fun isEpisode() = videoType == VideoType.EPISODE

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerContentValues> = PaperParcelPlayerContentValues.CREATOR

        /** Values for a video of that type with nothing else known, such as a live stream. */
        @JvmStatic
        fun withVideoType(videoType: VideoType) = PlayerContentValues(videoType = videoType)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPlayerContentValues.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0
}
