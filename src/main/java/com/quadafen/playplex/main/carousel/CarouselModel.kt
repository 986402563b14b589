/*
 * Carries one home carousel cell: its ribbon, the core model behind it, its text, images and id,
 * and whether it has sub-items. It is parcelled through the PaperParcel helper.
 */
package com.quadafen.playplex.main.carousel

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.UiModel

import paperparcel.PaperParcel

/**
 * One cell of the home carousel.
 */
@PaperParcel
data class CarouselModel(
    val carouselRibbon: Ribbon = Ribbon(RibbonType.NONE),
    override val coreModel: CoreModel = CoreModel.EMPTY,
    val description: String = "",
    val hasSubItems: Boolean = false,
    val id: String = "",
    val images: List<Image> = emptyList(),
    val title: String = ""
) : UiModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelCarouselModel.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val EMPTY = CarouselModel()

        @JvmField
        val CREATOR = PaperParcelCarouselModel.CREATOR

        /**
         * Takes arguments in a different order from the constructor and passes each to its own
         * field. If two same-typed strings are swapped here, the fields are mismatched with no
         * error.
         */
        fun create(
            coreModel: CoreModel,
            title: String,
            description: String,
            images: List<Image>,
            ribbon: Ribbon,
            hasSubItems: Boolean,
            id: String
        ) = CarouselModel(ribbon, coreModel, description, hasSubItems, id, images, title)
    }
}
