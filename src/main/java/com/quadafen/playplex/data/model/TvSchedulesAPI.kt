/*
 * Wraps a nullable list of schedules under the key tvschedules.
 */
package com.quadafen.playplex.data.model

data class TvSchedulesAPI(
    val tvschedules: List<ScheduleAPI>?,
)
