/*
 * Builds a Clips page from the clip list and pagination data of one API response.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ClipsDataAPI
import com.quadafen.playplex.domain.model.Clips

import javax.inject.Inject

class ClipsMapper @Inject constructor(private val clipMapper: ClipMapper) {

    /**
     * A null response passes null items to clipMapper and gives PaginationMetadata.EMPTY.
     */
    fun map(apiItem: ClipsDataAPI?): Clips =
        Clips(clipMapper.map(apiItem?.data?.items), apiItem?.metadata.toPaginationMetadata())
}
