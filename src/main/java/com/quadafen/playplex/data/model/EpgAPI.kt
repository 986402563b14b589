/*
 * Pairs schedule metadata with schedule data, and either may be null.
 */
package com.quadafen.playplex.data.model

data class EpgAPI(
    val metadata: ScheduleMetadataAPI?,
    val data: TvSchedulesAPI?
)
