/*
 * Holds a page number, page size and total item count as a Parcelable value, with writing and
 * reading done by the PaperParcel-generated helper class.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class PaginationMetadata(
        val page: Int = 0,
        val pageSize: Int = 0,
        val totalItems: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val PAGE_DEFAULT_NUMBER = 0
        @JvmField
        val PAGE_SIZE_DEFAULT_NUMBER = 0
        @JvmField
        val TOTAL_ITEMS_DEFAULT_NUMBER = 0
        @JvmField
        val EMPTY = PaginationMetadata()
        /**
         * NONE and EMPTY are the same instance, with every field zero.
         */
        @JvmField
        val NONE = EMPTY
        @JvmField
        val CREATOR = PaperParcelPaginationMetadata.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPaginationMetadata.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
