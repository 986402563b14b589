/*
 * Converts domain CoreModel items into CardModel display models. The CoreModel extension gives
 * CoreModelResult.whenAny one mapping function for each of four domain types plus a supplier, and
 * getResult applies the one that matches. The collection extension maps each element in order.
 * Each private create overload copies only the fields its type offers and leaves the rest at
 * CardModel defaults.
 */
package com.quadafen.playplex.tv.cards

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.utils.suppliers.Function
import com.quadafen.playplex.utils.suppliers.Supplier

/*
    Creates a custom UI model out of our internal Domain model
 */
fun Collection<CoreModel>.toCardModel() = this.map { it.toCardModel() }

fun CoreModel.toCardModel(): CardModel {
    // The trailing Supplier gives CardModel.NONE, the fallback for a model that none of the four
    // typed functions handles.
    val mapFunction = CoreModelResult.whenAny(
            Function<SeriesItem, CardModel> { create(it) },
            Function<LiveTVItem, CardModel> { create(it) },
            Function<Episode, CardModel> { create(it) },
            Function<Clip, CardModel> { create(it) },
            Supplier { CardModel.NONE })
    return getResult(mapFunction)
}

/**
 * Series and live items set a ribbon but no subTitle, while episodes and clips set a subTitle but
 * leave the ribbon at its default.
 */
private fun create(show: SeriesItem) = CardModel(
        coreModel = show,
        title = show.title,
        ribbon = show.ribbon.ribbonType,
        description = show.description,
        images = show.images
)

private fun create(liveTVItem: LiveTVItem) = CardModel(
        coreModel = liveTVItem,
        title = liveTVItem.title,
        description = liveTVItem.description,
        images = liveTVItem.images,
        ribbon = liveTVItem.ribbon.ribbonType
)

/**
 * Only episodes fill airDate and tvpg, so cards of every other type keep a null airDate and an
 * empty rating.
 */
private fun create(episode: Episode) = CardModel(
        coreModel = episode,
        title = episode.title,
        subTitle = episode.subTitle,
        images = episode.images,
        airDate = episode.airDate,
        description = episode.description,
        tvpg = episode.contentRating.tvpg
)

private fun create(clip: Clip) = CardModel(
        coreModel = clip,
        title = clip.title,
        subTitle = clip.subTitle,
        description = clip.description,
        images = clip.images
)
