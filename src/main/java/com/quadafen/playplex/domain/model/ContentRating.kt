/*
 * Parcelable holder for one TV rating string. Its default is empty, so ContentRating() equals
 * NONE. Parcelling is handed to the generated PaperParcelContentRating.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class ContentRating(
    val tvpg: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val NONE = ContentRating()

        @JvmField
        val CREATOR: Parcelable.Creator<ContentRating> = PaperParcelContentRating.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelContentRating.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
