/*
 * Copies a related entity from the API into the domain model.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.RelatedEntityAPI
import com.quadafen.playplex.domain.model.RelatedEntity

class RelatedEntityMapper {

    /**
     * A null input gives RelatedEntity.NONE; missing strings become empty and a missing timestamp
     * becomes -1.
     */
    fun map(apiItem: RelatedEntityAPI?): RelatedEntity = apiItem?.let {
        RelatedEntity(
            id = it.id.orEmpty(),
            mgid = it.mgid.orEmpty(),
            entityType = it.entityType.orEmpty(),
            title = it.title.orEmpty(),
            timestamp = it.timestamp ?: -1
        )
    } ?: RelatedEntity.NONE
}
