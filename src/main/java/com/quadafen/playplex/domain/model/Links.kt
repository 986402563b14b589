/*
 * Carries three optional link strings, each null unless supplied, as a parcelable value. Writing
 * to a parcel and the CREATOR both delegate to the generated PaperParcelLinks class.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class Links(
    val shortForm: String? = null,
    val longForm: String? = null,
    val collection: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelLinks.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = PaperParcelLinks.CREATOR
    }
}
