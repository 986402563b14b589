/*
 * Maps universal item envelopes from the API into Season models. The envelope and list overloads
 * both hand each item to the single-item overload. The envelope overload then drops nulls, while
 * the list overload keeps them in place. An item without links.episode is logged as a
 * MissingProperty and becomes null.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.error.content.MissingProperty
import com.quadafen.playplex.error.content.log
import com.quadafen.playplex.utils.getAsNonNull

object SeasonMapper {
    fun map(api: UniversalItemsEnvelopeAPI?): List<Season> {
        return api?.data?.items?.mapNotNull { map(it) } ?: emptyList()
    }

    fun map(apiItems: List<UniversalItemsDataAPI.UniversalItemAPI>?): List<Season?> {
        return apiItems?.map { map(it) } ?: emptyList()
    }

    fun map(apiItem: UniversalItemsDataAPI.UniversalItemAPI?): Season? = apiItem?.let {
        return if (it.links?.episode.isNullOrEmpty()) {
            MissingProperty(it.mgid, Season::class.java, "links.episode").log()
            null
        } else {
            Season(
                seasonNumber = it.seasonNumber ?: Season.ALL_SEASON_NUMBER,
                mgid = it.mgid.getAsNonNull(),
                link = it.links?.episode
            )
        }
    }
}
