/*
 * Holds one policy document's content and title, made Parcelable through PaperParcel's generated
 * PaperParcelPolicy; NONE is an instance built from the default values.
 */
package com.quadafen.bala.domain

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class Policy(val content: String = "",
                  val title: String = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPolicy.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR = PaperParcelPolicy.CREATOR
        val NONE = Policy()
    }
}
