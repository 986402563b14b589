/*
 * Maps one schedule page from its API model into the domain Epg, then checks EpgInfo's judgement
 * of which shows are on air. The three hour-long shows start relative to a clock read once per
 * test instance. "ended" ran from 2 h ago to 1 h ago, "on air" started 600 s ago and ends in 3000
 * s, and "later" starts exactly when "on air" ends.
 */
package com.quadafen.playplex.details.epg

import com.quadafen.playplex.data.model.DurationAPI
import com.quadafen.playplex.data.model.EpgAPI
import com.quadafen.playplex.data.model.ScheduleAPI
import com.quadafen.playplex.data.model.ScheduleMetadataAPI
import com.quadafen.playplex.data.model.TvSchedulesAPI
import com.quadafen.playplex.data.model.UniversalDateAPI
import com.quadafen.playplex.domain.model.Schedule
import com.quadafen.playplex.domain.toEpg
import com.quadafen.playplex.utils.system.SystemTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EpgScheduleTest {

    /**
     * In seconds, because UniversalDateAPI takes its date in seconds.
     */
    private val nowSeconds = System.currentTimeMillis() / 1000
    /**
     * One hour in milliseconds, used both for DurationAPI and for domain Schedule durations.
     */
    private val hour = 3_600_000L

    private fun show(title: String, startSeconds: Long) =
        ScheduleAPI(UniversalDateAPI(startSeconds), null, null, DurationAPI(hour), null, null, null, title)

    private val epg = EpgAPI(
        ScheduleMetadataAPI("http://localhost/prev", "http://localhost/next"),
        TvSchedulesAPI(listOf(show("ended", nowSeconds - 7_200), show("on air", nowSeconds - 600), show("later", nowSeconds + 3_000)))
    ).toEpg()

    private val epgInfo = EpgInfo(SystemTimeProvider())

    @Test
    fun schedulePageMapsToShowsInMillisWithItsLinks() {
        assertEquals("http://localhost/prev", epg.prevEpg)
        assertEquals("http://localhost/next", epg.nextEpg)
        // Seconds become milliseconds: now − 600 s maps to (now − 600) × 1000.
        assertEquals((nowSeconds - 600) * 1000, epg.schedule[1].broadcastDate)
    }

    @Test
    fun currentShowIsTheOneOnAirAndEndedShowsAreDropped() {
        assertEquals("on air", epgInfo.getCurrentPlayingShow(epg.schedule).seriesTitle)
        assertEquals(listOf("on air", "later"), epgInfo.getUnfinishedShows(epg.schedule).map { it.seriesTitle })
        // The first show began 2 h ago; the last show ends at now + 6600 s, which is still in the
        // future.
        assertTrue(epgInfo.didFirstShowStart(epg.schedule))
        assertFalse(epgInfo.didLastShowFinish(epg.schedule))
    }

    @Test
    fun noShowOnAirGivesNone() {
        // A show starting in an hour leaves nothing on air and the first show not begun.
        val future = listOf(Schedule(broadcastDate = System.currentTimeMillis() + hour, duration = hour))

        assertEquals(Schedule.NONE, epgInfo.getCurrentPlayingShow(future))
        assertFalse(epgInfo.didFirstShowStart(future))
    }
}
