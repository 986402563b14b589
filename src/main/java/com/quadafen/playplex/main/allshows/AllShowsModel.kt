/*
 * Holds the UI data for one show of the all-shows list; create builds it from a SeriesItem, and it
 * is parcelled through the PaperParcel helper.
 */
package com.quadafen.playplex.main.allshows

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.UiModel

import paperparcel.PaperParcel

/**
 * A show in the list of all shows.
 */
@PaperParcel
data class AllShowsModel(
    override val coreModel: CoreModel = CoreModel.EMPTY,
    val id: String = "",
    val images: List<Image> = emptyList(),
    val title: String = ""
) : UiModel(), Parcelable {

    /**
     * Gives SeriesItem.NONE whenever coreModel is not a SeriesItem.
     */
    val seriesItem: SeriesItem
        get() = coreModel as? SeriesItem ?: SeriesItem.NONE

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAllShowsModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = PaperParcelAllShowsModel.CREATOR

        /**
         * Stores the series itself as coreModel, so seriesItem returns it.
         */
        fun create(series: SeriesItem) = AllShowsModel(series, series.id, series.images, series.title)
    }
}
