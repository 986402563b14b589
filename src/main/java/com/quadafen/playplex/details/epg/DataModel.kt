/*
 * Describes one EPG entry as an immutable, parcelable value holding a URL, an mgid, a series
 * position, a tag, auth and availability flags and a metadata source. Parceling is delegated to
 * the generated PaperParcelDataModel.
 */
package com.quadafen.playplex.details.epg

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.navigation.metadata.EpgMetadata
import paperparcel.PaperParcel

@PaperParcel
data class DataModel(
        val epgUrl: String = "",
        val mgid: String = "",
        val positionInSeries: Int = 0,
        val tag: String = "",
        val authRequired: Boolean = true,
        val isAvailable: Boolean = true,
        val source: EpgMetadata.Source = EpgMetadata.Source.THUMBNAIL
) : Parcelable {

    companion object {
        @JvmField
        val NONE = DataModel()

        @JvmField
        val CREATOR = PaperParcelDataModel.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelDataModel.writeToParcel(this, dest, flags)
    override fun describeContents() = 0
}
