/*
 * Describes a parent entity by type, ids, title and long-content URL as a Parcelable value,
 * writing and reading its fields through the PaperParcel-generated helper.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class ParentEntity(val entityType: EntityType = EntityType.UNDEFINED,
                        val id: String = "",
                        val mgid: String = "",
                        val title: String = "",
                        val longContentUrl: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelParentEntity.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Equals a default-built ParentEntity: type UNDEFINED and every string empty.
         */
        @JvmField
        val NONE = ParentEntity(EntityType.UNDEFINED, "", "", "", "")
        @JvmField
        val CREATOR = PaperParcelParentEntity.CREATOR
    }
}
