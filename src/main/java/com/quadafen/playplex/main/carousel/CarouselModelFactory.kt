/*
 * Turns core models into carousel models by dispatching each CoreModel on its concrete type
 * through whenAny and getResult. The matching handler then builds a CarouselModel with
 * CarouselModel.create. The list form keeps order and size, giving one entry per input.
 */
package com.quadafen.playplex.main.carousel

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult.whenAny
import com.quadafen.playplex.utils.suppliers.Function
import com.quadafen.playplex.utils.suppliers.Supplier

fun Collection<CoreModel>.toCarouselModel(): List<CarouselModel> {
    return map { it.toCarouselModel() }
}

// Only series and live TV items become carousel entries; everything else maps to EMPTY.
fun CoreModel.toCarouselModel(): CarouselModel {
    return getResult(whenAny(Function<SeriesItem, CarouselModel> { seriesItem -> create(seriesItem) },
            Function<LiveTVItem, CarouselModel> { liveTVItem -> create(liveTVItem) },
            Function<Episode, CarouselModel> { CarouselModel.EMPTY },
            Function<Clip, CarouselModel> { CarouselModel.EMPTY },
            Supplier<CarouselModel> { CarouselModel.EMPTY }))
}

private fun create(show: SeriesItem): CarouselModel {
    // Series entries pass isSubItemsPresent as the sub-items flag and use the series id as the
    // entry id.
    return CarouselModel.create(show, show.title, show.description, show.images, show.ribbon, show.isSubItemsPresent, show.id)
}

private fun create(liveTVItem: LiveTVItem): CarouselModel {
    // Live TV entries always pass false for the sub-items flag and use videoMGID as the id.
    return CarouselModel.create(liveTVItem, liveTVItem.title, liveTVItem.description, liveTVItem.getImages(), liveTVItem.ribbon, false, liveTVItem.videoMGID)
}
