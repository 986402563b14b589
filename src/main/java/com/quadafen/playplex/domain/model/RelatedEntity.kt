/*
 * Carries a related entity's ids, type name, title and timestamp as a Parcelable value, with
 * parceling handed to the PaperParcel-generated helper.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class RelatedEntity(val id: String = "",
                         val mgid: String = "",
                         val entityType: String = "",
                         val title: String = "",
                         val timestamp: Long = -1) : Parcelable {
    companion object {
        /**
         * Equals a default-built instance: all strings empty and timestamp -1, the same value used
         * when none is given.
         */
        @JvmField
        val NONE = RelatedEntity("", "", "", "", -1)
        @JvmField
        val CREATOR = PaperParcelRelatedEntity.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelRelatedEntity.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
