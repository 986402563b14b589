/*
 * A Parcelable UI model that holds a CoreModel and an id, and delegates parceling to the
 * PaperParcel-generated PaperParcelDeeplinkModel.
 */
package com.quadafen.playplex.main.deeplinks

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.UiModel

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class DeeplinkModel(
    override val coreModel: CoreModel = CoreModel.EMPTY,
    val id: String = ""
) : UiModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelDeeplinkModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        /**
         * The all-defaults instance, returned for core models that are not series items.
         */
        @JvmField
        val NONE = DeeplinkModel()

        /**
         * JvmField exposes this as a static field, as the Parcelable contract requires.
         */
        @JvmField
        val CREATOR = PaperParcelDeeplinkModel.CREATOR
    }
}
