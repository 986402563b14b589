/*
 * Parcelable wrapper for one country code string, whose parcel writing and reading go through the
 * generated PaperParcelCountryCode helper.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class CountryCode(
    val countryCode: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val NONE: CountryCode = CountryCode()

        /**
         * Exposed as a static field so Android's Parcelable machinery can find CREATOR when
         * rebuilding the object.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR = PaperParcelCountryCode.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCountryCode.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
