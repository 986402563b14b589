/*
 * Builds an Episodes page from one API envelope, using its items and its pagination metadata.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Episodes

import javax.inject.Inject

class EpisodesMapper @Inject constructor(private val episodeMapper: EpisodeMapper) {

    /**
     * The whole envelope, null included, goes to episodeMapper; a null envelope gives
     * PaginationMetadata.EMPTY.
     */
    fun map(apiItem: UniversalItemsEnvelopeAPI?): Episodes =
        Episodes(episodeMapper.map(apiItem), apiItem?.metadata.toPaginationMetadata())
}
