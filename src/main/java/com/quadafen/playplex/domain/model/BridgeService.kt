/*
 * Parcelable bridge service target whose fields default to empty strings, with parceling handed to
 * the generated PaperParcelBridgeService.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class BridgeService(
    val url: String = "",
    val deeplink: String = "",
    val entityType: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelBridgeService.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val NONE: BridgeService = BridgeService()
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeService> = PaperParcelBridgeService.CREATOR
    }
}
