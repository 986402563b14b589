package com.quadafen.playplex.details.series

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.SeriesItem
import paperparcel.PaperParcel

/**
 * What the series details screen opens: the series and the episode to start with (empty for the
 * default one).
 */
@PaperParcel
data class PlayableSeriesItemViewModel(
    val seriesItem: SeriesItem,
    val startEpisodeMgId: String
) : Parcelable {

    val position: Int
        get() = seriesItem.position

    val seriesTitle: String
        get() = seriesItem.title

    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelPlayableSeriesItemViewModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = PaperParcelPlayableSeriesItemViewModel.CREATOR
    }
}
