package com.quadafen.playplex.details.series

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import paperparcel.PaperParcel

/**
 * One season page of a series, with the series' position in the list it was opened from.
 */
@PaperParcel
data class SeriesItemWithSeasonViewModel(
    val season: Season,
    val seriesItem: SeriesItem,
    val showPosition: Int
) : Parcelable {

    val isEditorial: Boolean
        get() = seriesItem.isEditorial

    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelSeriesItemWithSeasonViewModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = PaperParcelSeriesItemWithSeasonViewModel.CREATOR
    }
}
