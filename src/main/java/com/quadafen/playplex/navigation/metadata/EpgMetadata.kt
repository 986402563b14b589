/*
 * Wraps a Source value as Parcelable navigation Metadata, with writing and CREATOR both delegated
 * to the generated PaperParcelEpgMetadata.
 */
package com.quadafen.playplex.navigation.metadata

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class EpgMetadata(val source: Source): Metadata {
    enum class Source {
        LIVE_TV_BUTTON, THUMBNAIL
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EpgMetadata> = PaperParcelEpgMetadata.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelEpgMetadata.writeToParcel(this, dest, flags)
    override fun describeContents(): Int = 0
}
