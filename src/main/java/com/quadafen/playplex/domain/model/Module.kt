/*
 * Describes one module as a parcelable value, combining string metadata with nested
 * LiveTVModuleParameters. Parceling delegates to the generated PaperParcelModule class, which also
 * writes the nested parameters.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class Module constructor(
    val alias: String = "",
    val title: String = "",
    val description: String = "",
    val aspectRatio: String = "",
    val dataSource: String = "",
    val id: String = "",
    val parameters: LiveTVModuleParameters = LiveTVModuleParameters.NONE
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelModule.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * NONE uses every default, so its parameters field refers to the shared
         * LiveTVModuleParameters.NONE instance.
         */
        @JvmField
        val NONE = Module()

        @JvmField
        val CREATOR = PaperParcelModule.CREATOR
    }
}
