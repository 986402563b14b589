/*
 * Bundles use-case inputs: sort order defaults to SortOrder.DEFAULT, while season, page size, page
 * number and episode link default to null.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SortOrder

data class Param(
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    val season: Season? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val episodeLink: String? = null
)
