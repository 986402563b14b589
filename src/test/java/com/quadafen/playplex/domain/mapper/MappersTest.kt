/*
 * Parses feed JSON with Gson into API models and runs the domain mappers on them. Episodes get the
 * configured episode prefix, null entries drop out, missing numbers become markers, and pagination
 * carries over. Seasons without an episode link are dropped. A live item combines the tvschedule
 * entry with the first video entry. The MGID formatter reads a stub configuration provider that
 * only answers the app configuration.
 */
package com.quadafen.playplex.domain.mapper

import com.google.gson.Gson
import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.data.model.LiveTvItemAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ImageConfiguration
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.utils.AppConfigurationProvider
import com.quadafen.playplex.utils.MGIDFormatterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feed answers, read as the app reads them, become the domain's shows, seasons, episodes and live items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MappersTest {

    private val gson = Gson()
    /**
     * The episode prefix ends with ':' and the live prefix does not, which is why the live test
     * expects a separator to be added.
     */
    private val configuration = AppConfigurationMapper.map(gson.fromJson(
        """{"episodeMGID":"mgid:arc:episode:playplex.localhost:","liveMGID":"mgid:arc:live:playplex.localhost"}""",
        AppConfigurationAPI::class.java))
    private val mgids = MGIDFormatterProvider(object : AppConfigurationProvider {
        // Throws, so any read of the image configuration during mapping fails the test.
        override fun getImageConfiguration(): ImageConfiguration = throw UnsupportedOperationException()
        override fun getAppConfiguration(): AppConfiguration = configuration
    })

    private fun feed(json: String) = gson.fromJson(json, UniversalItemsEnvelopeAPI::class.java)

    @Test
    fun episodesGetPlayableIdsTheirNumbersOrMarkersForNoneAndThePage() {
        // Trace: bare "harbor-101" gets the episode prefix; the null entry is dropped, leaving two
        // episodes from three entries; "mgid:other:…:harbor-102" has its foreign prefix swapped
        // for the configured one.
        val episodes = EpisodesMapper(EpisodeMapper(mgids)).map(feed("""{"data":{"items":[
            {"mgid":"harbor-101","entityType":"episode","title":"First Crossing","seasonNumber":1,"episodeNumber":1,
             "duration":{"milliseconds":1320000}},
            null,
            {"mgid":"mgid:other:episode:elsewhere:harbor-102","entityType":"episode"}]},
            "metadata":{"pagination":{"page":2,"pageSize":2,"totalItems":5}}}"""))

        assertEquals(listOf("mgid:arc:episode:playplex.localhost:harbor-101", "mgid:arc:episode:playplex.localhost:harbor-102"),
            episodes.fullEpisodeList.map { it.id })
        with(episodes.fullEpisodeList[0]) { assertEquals("1 1 1320000", "$seasonNumber $episodeNumber $duration") }
        // Missing season and episode numbers become SEASON_UNKNOWN_NUMBER and -1.
        with(episodes.fullEpisodeList[1]) { assertEquals(listOf(Season.SEASON_UNKNOWN_NUMBER, -1), listOf(seasonNumber, episodeNumber)) }
        // Page 2 with a page size of 2 out of 5 items, copied from the metadata.
        assertEquals(listOf(2, 2, 5), with(episodes.paginationMetadata) { listOf(page, pageSize, totalItems) })
    }

    @Test
    fun seasonsWithoutAnEpisodeLinkAreDroppedAndNoNumberMeansAllSeasons() {
        // s2 has no links and is dropped; "all" has a link but no seasonNumber, so it becomes
        // ALL_SEASON_NUMBER.
        val seasons = SeasonMapper.map(feed("""{"data":{"items":[
            {"mgid":"s1","seasonNumber":1,"links":{"episode":"http://localhost:8089/episodes/s1"}},
            {"mgid":"s2","seasonNumber":2},
            {"mgid":"all","links":{"episode":"http://localhost:8089/episodes/all"}}]}}"""))

        assertEquals(listOf(1 to "http://localhost:8089/episodes/s1", Season.ALL_SEASON_NUMBER to "http://localhost:8089/episodes/all"),
            seasons.map { it.seasonNumber to it.link })
    }

    @Test
    fun liveItemJoinsTheFirstStreamAndScheduleAndNeedsAStream() {
        val mapper = LiveTvMapper(mgids)
        // channel-1, the first video, supplies the stream even though channel-2 is also a video.
        // It gives no authRequired, yet the result counts the stream as needing auth.
        val live = mapper.map(listOf(
            LiveTvItemAPI(id = "schedule-1", title = "Harbor Live", entityType = "tvschedule", url = "http://localhost:8089/epg/1"),
            LiveTvItemAPI(id = "channel-1", entityType = "video"),
            LiveTvItemAPI(id = "channel-2", entityType = "video", authRequired = false)))

        assertEquals(listOf("Harbor Live", "http://localhost:8089/epg/1", "mgid:arc:live:playplex.localhost:channel-1"),
            listOf(live.title, live.scheduleUrl, live.videoMGID))
        assertTrue(live.isStreamAuthRequired)
        // Without a video entry the mapper returns the LiveTVItem.NONE instance itself.
        assertSame(LiveTVItem.NONE, mapper.map(listOf(LiveTvItemAPI(id = "schedule-1", entityType = "tvschedule"))))
    }

    @Test
    fun anIdUnderAnotherPrefixGetsTheConfiguredPrefixAndASeparator() {
        // The foreign prefix is dropped and the last part is joined to
        // "mgid:arc:live:playplex.localhost" with ':'.
        val live = LiveTvMapper(mgids).map(listOf(LiveTvItemAPI(id = "mgid:other:live:elsewhere:channel-1", entityType = "video")))

        assertEquals("mgid:arc:live:playplex.localhost:channel-1", live.videoMGID)
    }
}
