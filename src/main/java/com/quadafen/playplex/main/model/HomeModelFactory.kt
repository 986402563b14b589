/*
 * Converts core models into home-screen models by dispatching on the concrete kind through
 * CoreModelResult.whenAny. Series items and live TV items get a HomeModel built from their own
 * fields, and the remaining three branches, including episodes and clips, map to HomeModel.NONE.
 */
package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * Maps in iteration order and keeps NONE entries rather than dropping them, so the result has the
 * same size as the input.
 */
fun Collection<CoreModel>.toHomeModel(): List<HomeModel> {
    return map { it.toHomeModel() }
}

fun CoreModel.toHomeModel(): HomeModel {
    return getResult(CoreModelResult.whenAny(
            { show -> HomeModel.create(show) },
            { liveTVItem -> HomeModel.create(liveTVItem) },
            { /*Episodes have no home model*/ HomeModel.NONE },
            { /*Clips have no home model*/ HomeModel.NONE },
            { HomeModel.NONE })
    )
}

private fun HomeModel.Companion.create(show: SeriesItem) =
        HomeModel(
                coreModel = show,
                description = show.description,
                id = show.id,
                images = show.images,
                isExtrasPresent = show.isExtrasPresent,
                isSubItemsPresent = show.isSubItemsPresent,
                title = show.title,
                videos = show.videos
        )

/**
 * Live TV items use videoMGID as the id and leave the extras, sub-items and videos arguments at
 * HomeModel's defaults.
 */
private fun HomeModel.Companion.create(liveTVItem: LiveTVItem) =
        HomeModel(
                coreModel = liveTVItem,
                description = liveTVItem.description,
                id = liveTVItem.videoMGID,
                images = liveTVItem.images,
                title = liveTVItem.title
        )
