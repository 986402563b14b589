/*
 * Exposes a CardModel's fields to card views through default getters, so an implementer only has
 * to supply cardModel. The click, selection and size hooks default to doing nothing. Description
 * text passes through HtmlUtil.fromHtml, and the image URL can be picked for a requested size.
 */
package com.quadafen.playplex.tv.cards

import com.quadafen.playplex.databinding.leanback.AdapterSelectedListener
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor

interface CardViewModel<out T : CoreModel> : AdapterSelectedListener {
    val cardModel: CardModel
    /**
     * The cast is unchecked, so a coreModel of another type only fails where the caller uses it as
     * T.
     */
    val coreModel: T
        get() = cardModel.coreModel as T

    val title: CharSequence
        get() = cardModel.title

    val subTitle: CharSequence
        get() = cardModel.subTitle

    val imageUrl: String
        get() = cardModel.imageUrl

    val description: CharSequence
        get() = HtmlUtil.fromHtml(cardModel.description)

    val airDate: DateModel?
        get() = cardModel.airDate

    val tvRating: CharSequence
        get() = cardModel.tvpg

    /**
     * A null crop or quality is passed on to getBestMatchImageUrlFor unchanged.
     */
    fun getImageUrl(size: Size
                    , crop: Boolean? = null
                    , quality: Float? = null): String {
        return cardModel.images.getBestMatchImageUrlFor(size, crop, quality)
    }

    fun onClicked() = Unit

    override fun onRowSelectedChange(selected: Boolean) = Unit

    fun onViewSizeChanged(size: Size) = Unit

}
