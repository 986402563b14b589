/*
 * Holds the settings of a live TV module as a parcelable value, including a list of supported MVPD
 * strings and a cell size. Parceling is delegated to the generated
 * PaperParcelLiveTVModuleParameters class.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class LiveTVModuleParameters constructor(
    val aspectRatio: String = "",
    val region: String = "",
    val supportedMVPDsList: List<String> = emptyList(),
    val cellSize: CellSize = CellSize.UNDEFINED
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelLiveTVModuleParameters.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * NONE is the all-defaults instance, with empty strings, an empty list and
         * CellSize.UNDEFINED.
         */
        @JvmField
        val NONE = LiveTVModuleParameters()

        @JvmField
        val CREATOR = PaperParcelLiveTVModuleParameters.CREATOR
    }
}
