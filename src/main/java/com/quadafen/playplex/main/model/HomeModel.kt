/*
 * Parcelable UI model for a home item, holding a core model, text, images, videos and two presence
 * flags; every field has a default, so HomeModel() is the empty NONE value.
 */
package com.quadafen.playplex.main.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Video

import paperparcel.PaperParcel

@SuppressLint("ParcelCreator")
@PaperParcel
data class HomeModel(
    override val coreModel: CoreModel = CoreModel.EMPTY,
    val description: String = "",
    val id: String = "",
    val images: List<Image> = emptyList(),
    val isExtrasPresent: Boolean = false,
    val isSubItemsPresent: Boolean = false,
    val title: String = "",
    val videos: List<Video> = emptyList()
) : UiModel(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelHomeModel.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val NONE = HomeModel()

        @Suppress("unused")
        @JvmField
        val CREATOR = PaperParcelHomeModel.CREATOR
    }
}
