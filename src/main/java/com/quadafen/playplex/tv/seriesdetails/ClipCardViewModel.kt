/*
 * Labels a clip card with its title over its subtitle and sizes its meta area from the clip-card
 * meta-height dimension. A click asks the navigator to open the player for this clip within its
 * series.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources

import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.navigation.TvNavigator

/**
 * A clip card of the series details; a click plays the clip.
 */
class ClipCardViewModel(
    cardModel: CardModel,
    seriesItem: SeriesItem,
    resources: Resources,
    navigator: TvNavigator
) : SeriesDetailsCardViewModel<Clip>(
    cardModel,
    seriesItem,
    resources,
    navigator,
    R.dimen.tv_series_details_clip_card_meta_height
) {

    override val primaryLabel: CharSequence
        get() = title

    override val secondaryLabel: CharSequence
        get() = subTitle

    override fun onClicked() {
        navigator.showPlayer(coreModel, seriesItem)
    }
}
