package com.quadafen.playplex.details.epg

import com.quadafen.playplex.domain.model.Schedule

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

/**
 * Completes when the show on air in a schedule ends, so the screen can move on to the next one;
 * when no show is on air, when the next one starts, and never when none is to come.
 */
class ScheduleNextUpdate(private val epgInfo: EpgInfo) {

    fun untilCurrentShowEnds(schedule: List<Schedule>): Completable {
        val now = System.currentTimeMillis()
        val current = epgInfo.getCurrentPlayingShow(schedule)
        val change = if (current == Schedule.NONE) schedule.firstOrNull { it.broadcastDate > now }?.broadcastDate
                     else current.broadcastDate + current.duration
        change ?: return Completable.never()
        return Completable.timer((change - now).coerceAtLeast(0L), TimeUnit.MILLISECONDS)
    }
}
