/*
 * Converts core models to deeplink models. A series item becomes a DeeplinkModel carrying the item
 * and its id; every other kind maps to DeeplinkModel.NONE. The collection form keeps order and
 * size.
 */
package com.quadafen.playplex.main.deeplinks

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult

fun Collection<CoreModel>.toDeeplinkModel() = map { it.toDeeplinkModel() }

fun CoreModel.toDeeplinkModel() =
    getResult(CoreModelResult.whenSeriesItem({ seriesItem ->
        create(
            seriesItem
        )
    }, { DeeplinkModel.NONE }))

private fun create(seriesItem: SeriesItem): DeeplinkModel {
    return DeeplinkModel(seriesItem, seriesItem.id)
}
