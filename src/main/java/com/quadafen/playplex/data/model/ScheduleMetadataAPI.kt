package com.quadafen.playplex.data.model

/**
 * Links to the schedule pages before and after this one; absent at either end.
 */
data class ScheduleMetadataAPI(
    val prevPageUrl: String?,
    val nextPageUrl: String?
)
