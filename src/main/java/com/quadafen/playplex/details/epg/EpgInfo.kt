package com.quadafen.playplex.details.epg

import com.quadafen.playplex.domain.model.Schedule
import com.quadafen.playplex.utils.system.SystemTimeProvider

import javax.inject.Inject

/**
 * Places a schedule against the current time. A show runs from its broadcast date for its
 * duration, both in milliseconds.
 */
class EpgInfo @Inject constructor(private val timeProvider: SystemTimeProvider) {

    private val now get() = timeProvider.getTimeInMillis()

    fun didFirstShowStart(schedule: List<Schedule>): Boolean =
        schedule.firstOrNull()?.let { it.broadcastDate <= now } ?: false

    fun didLastShowFinish(schedule: List<Schedule>): Boolean =
        schedule.lastOrNull()?.let { it.endTime <= now } ?: true

    fun getUnfinishedShows(schedule: List<Schedule>): List<Schedule> =
        schedule.filter { it.endTime > now }

    /**
     * The show on air now; Schedule.NONE when none is.
     */
    fun getCurrentPlayingShow(schedule: List<Schedule>): Schedule =
        schedule.firstOrNull { it.broadcastDate <= now && it.endTime > now } ?: Schedule.NONE

    private val Schedule.endTime get() = broadcastDate + duration
}
