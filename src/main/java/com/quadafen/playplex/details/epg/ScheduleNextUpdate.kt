package com.quadafen.playplex.details.epg

import com.quadafen.playplex.domain.model.Schedule

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

/**
 * Completes when the show on air in a schedule ends, so the screen can move on to the next one;
 * right away when no show is on air.
 */
class ScheduleNextUpdate(private val epgInfo: EpgInfo) {

    fun untilCurrentShowEnds(schedule: List<Schedule>): Completable {
        val now = System.currentTimeMillis()
        val current = epgInfo.getCurrentPlayingShow(schedule)
        val delay = if (current == Schedule.NONE) 0L else (current.broadcastDate + current.duration - now).coerceAtLeast(0L)
        return Completable.timer(delay, TimeUnit.MILLISECONDS)
    }
}
