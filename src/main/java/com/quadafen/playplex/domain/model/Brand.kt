/*
 * Parcelable brand description whose fields all default to empty strings, with parceling handed to
 * the generated PaperParcelBrand.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class Brand(
    val brandName: String = "",
    val brandType: String = "",
    val imageUrl: String = "",
    val feedsUrl: String = "",
    val selectedImageUrl: String = "",
    val imageHighlightColor: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelBrand.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val NONE: Brand = Brand()
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = PaperParcelBrand.CREATOR
    }
}
