/*
 * Holds the display fields for one TV card, built around a CoreModel, and makes them Parcelable by
 * handing writing and reading to PaperParcelCardModel. Every field has a default, so the
 * argument-free instance NONE serves as an empty card.
 */
package com.quadafen.playplex.tv.cards

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.UiModel
import com.quadafen.playplex.utils.images.getCarouselTvImage

import paperparcel.PaperParcel

@PaperParcel
data class CardModel(
        override val coreModel: CoreModel = CoreModel.EMPTY,
        val description: String = "",
        val images: List<Image> = emptyList(),
        val ribbon: RibbonType = RibbonType.NONE,
        val subTitle: String = "",
        val title: String = "",
        val airDate: DateModel? = null,
        val tvpg: String = ""
) : UiModel(), Parcelable {

    companion object {
        @JvmField
        val NONE = CardModel()

        @SuppressWarnings("unused")
        @JvmField
        val CREATOR = PaperParcelCardModel.CREATOR // required for parcel to work
    }

    /**
     * Resolves to the full URL of the image that getCarouselTvImage picks from images, or to an
     * empty string when it picks none.
     */
    val imageUrl: String
        get() = getCarouselTvImage(images)?.fullUrl.orEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelCardModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
