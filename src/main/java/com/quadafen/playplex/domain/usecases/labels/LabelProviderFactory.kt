/*
 * Picks the label provider for an entity type and hands it the injected resources. Any type
 * without a mapping falls back to LabelProvider.EMPTY after an error is logged.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.utils.log.Log

import javax.inject.Inject

class LabelProviderFactory @Inject constructor(
    private val resources: Resources
) {

    /**
     * Each call builds a new provider instance; nothing is cached between calls.
     */
    fun provideForType(entityType: EntityType): LabelProvider =
        when (entityType) {
            EntityType.SERIES -> SeriesLabelProvider(resources)
            EntityType.EVENT -> EventLabelProvider(resources)
            EntityType.FIGHT -> FightLabelProvider(resources)
            EntityType.MOVIE -> MovieLabelProvider(resources)
            EntityType.EDITORIAL -> EditorialLabelProvider(resources)
            else -> LabelProvider.EMPTY.also { Log.e("Unable to map entity type: $entityType") }
        }
}
