/*
 * Holds four image-related strings as a parcelable value, made either directly or through Builder,
 * whose chained setters collect fields before build() passes the Builder to the private
 * constructor. Writing to a parcel and the CREATOR both delegate to the PaperParcel-generated
 * PaperParcelImageConfiguration class.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import paperparcel.PaperParcel

@PaperParcel
data class ImageConfiguration(
    val imageEP: String = "",
    val imageMGID: String = "",
    val imageServer: String = "",
    val imageStage: String = ""
) : Parcelable {

    /**
     * Copies each Builder field as it stands, so any field that was never set keeps its
     * empty-string default.
     */
    private constructor(builder: Builder) : this(
        imageEP = builder.imageEP,
        imageMGID = builder.imageMGID,
        imageServer = builder.imageServer,
        imageStage = builder.imageStage
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelImageConfiguration.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    class Builder {
        var imageEP: String = ""
            private set
        var imageMGID: String = ""
            private set
        var imageServer: String = ""
            private set
        var imageStage: String = ""
            private set

        /**
         * Each setter returns the same Builder through apply, so calls chain, for example
         * Builder().imageEP(a).imageStage(b).build().
         */
        fun imageEP(imageEP: String) = apply { this.imageEP = imageEP }
        fun imageMGID(imageMGID: String) = apply { this.imageMGID = imageMGID }
        fun imageServer(imageServer: String) = apply { this.imageServer = imageServer }
        fun imageStage(imageStage: String) = apply { this.imageStage = imageStage }

        fun build() = ImageConfiguration(this)
    }

    companion object {
        @JvmField
        val NONE = ImageConfiguration()

        @JvmField
        val CREATOR = PaperParcelImageConfiguration.CREATOR
    }
}
