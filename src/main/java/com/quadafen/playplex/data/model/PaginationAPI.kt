package com.quadafen.playplex.data.model

/**
 * Pages start at 1.
 */
data class PaginationAPI(
    val page: Int?,
    val pageSize: Int?,
    val totalItems: Int?
)
