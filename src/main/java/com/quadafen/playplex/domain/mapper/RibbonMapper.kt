/*
 * Chooses a Ribbon for a content item from the API's ribbon type name, and the item's EntityType
 * decides which generic "new" ribbon applies.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.RibbonAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType

import javax.inject.Inject

/**
 * Maps the ribbon type name of an item. Events and fights have their own "new" ribbon; an unknown
 * or missing type gives no ribbon.
 */
class RibbonMapper @Inject constructor() {

    fun map(entityType: EntityType, apiItem: RibbonAPI?): Ribbon {
        // The name is lowercased first, so "NewSeason" and "NEWSEASON" both match "newseason"; a
        // null input or a null type falls to the else branch.
        val type = when (apiItem?.type?.lowercase()) {
            "seriesfinale" -> RibbonType.SeriesFinale
            "newseries" -> RibbonType.NewSeries
            "seasonfinale" -> RibbonType.SeasonFinale
            "newseason" -> RibbonType.NewSeason
            "newepisode" -> RibbonType.NewEpisode
            "resumewatching" -> RibbonType.ResumeWatching
            "onnow" -> RibbonType.OnNow
            "new", "newevent", "newfight" -> newRibbonFor(entityType)
            else -> RibbonType.NONE
        }
        return Ribbon(type)
    }

    /**
     * All three "new" names share this choice, so the entity type decides and the name does not:
     * for example, "newfight" on a SERIES item gives NewSeries, and any type other than EVENT,
     * FIGHT or SERIES gets NewEpisode.
     */
    private fun newRibbonFor(entityType: EntityType) = when (entityType) {
        EntityType.EVENT -> RibbonType.NewEvent
        EntityType.FIGHT -> RibbonType.NewFight
        EntityType.SERIES -> RibbonType.NewSeries
        else -> RibbonType.NewEpisode
    }
}
