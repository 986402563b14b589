/*
 * Builds a ParentEntity from an API item plus a separately supplied long-content URL. It also
 * turns a ParentEntity back into a SeriesItem that carries only its id, title and long-form link.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ParentEntityAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.asNonNull

/**
 * A null apiItem still yields a ParentEntity, with the type taken from EntityType.from(null).
 */
fun map(apiItem: ParentEntityAPI?, longContentUrl: String? = ""): ParentEntity = ParentEntity(
    EntityType.from(apiItem?.entityType),
    apiItem?.id.asNonNull,
    apiItem?.mgid.asNonNull,
    apiItem?.title.asNonNull,
    longContentUrl.asNonNull
)

/**
 * Other SeriesItem fields take their constructor defaults.
 */
fun ParentEntity.toSeriesItem() = SeriesItem(
    id = this.id,
    links = Links(longForm = this.longContentUrl),
    title = this.title
)
