/*
 * Holds an initialMgid string as Parcelable navigation Metadata, with parceling delegated to the
 * generated PaperParcelSeriesMetadata.
 */
package com.quadafen.playplex.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class SeriesMetadata(val initialMgid: String = ""): Metadata {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SeriesMetadata> = PaperParcelSeriesMetadata.CREATOR
    }

    /**
     * Writing and CREATOR must use the same generated class so that the fields are read back in
     * the order they were written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSeriesMetadata.writeToParcel(this, dest, flags)
    override fun describeContents(): Int = 0
}
