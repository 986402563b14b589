package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ContentRatingAPI
import com.quadafen.playplex.data.model.DurationAPI
import com.quadafen.playplex.data.model.MetadataAPI
import com.quadafen.playplex.data.model.UniversalDateAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.PaginationMetadata

/**
 * A missing duration is 0 ms.
 */
fun map(apiItem: DurationAPI?): Long = apiItem?.milliseconds ?: 0L

/**
 * Only the TV rating is kept; a missing rating gives ContentRating.NONE.
 */
fun map(apiItem: ContentRatingAPI?): ContentRating =
    apiItem?.let { ContentRating(it.tvpg.orEmpty()) } ?: ContentRating.NONE

/**
 * The API gives seconds since the epoch; a missing date or timestamp gives null.
 */
fun UniversalDateAPI?.toDateModel(): DateModel? = DateModel.fromSecondsTimestamp(this?.timestamp)

/**
 * Missing values take PaginationMetadata's defaults.
 */
fun MetadataAPI?.toPaginationMetadata(): PaginationMetadata = this?.pagination?.let {
    PaginationMetadata(
        page = it.page ?: PaginationMetadata.PAGE_DEFAULT_NUMBER,
        pageSize = it.pageSize ?: PaginationMetadata.PAGE_SIZE_DEFAULT_NUMBER,
        totalItems = it.totalItems ?: PaginationMetadata.TOTAL_ITEMS_DEFAULT_NUMBER
    )
} ?: PaginationMetadata.EMPTY
