/*
 * Parcelable pair of episode and series id strings for a deeplink, parceled by
 * PaperParcel-generated code; NONE is the default all-empty value.
 */
package com.quadafen.playplex.main.deeplinks

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class SeriesEpisodeDeeplink(val episode: String = "", val series: String = "") : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelSeriesEpisodeDeeplink.writeToParcel(this, dest, flags)

    /**
     * True only when both ids are blank, so a link carrying just a series id is not blank.
     */
    fun isBlank(): Boolean = (this.series.isBlank() && this.episode.isBlank())

    companion object {
        @JvmField
        val NONE = SeriesEpisodeDeeplink()
        @Suppress("unused")
        @JvmField
        val CREATOR = PaperParcelSeriesEpisodeDeeplink.CREATOR
    }
}
