package com.quadafen.playplex.main

import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.main.carousel.CarouselModel
import com.quadafen.playplex.main.deeplinks.DeeplinkModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.HomeModel

/**
 * The home feed: promoted shows followed by live TV items, and the models built from them.
 */
interface MainData {
    var promoItems: List<CoreModel>
    var liveTvItems: List<LiveTVItem>
    val carouselModels: List<CarouselModel>
    val homeModels: List<HomeModel>
    val deeplinkModels: List<DeeplinkModel>
    var validLiveTv: Boolean
    var validPromoItems: Boolean

    fun invalidate()

    fun validate()

    fun subscribeToPromoItems(onChange: () -> Unit)

    fun subscribeToLiveTvItems(onChange: () -> Unit)
}
