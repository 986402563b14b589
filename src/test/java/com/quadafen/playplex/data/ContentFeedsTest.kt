package com.quadafen.playplex.data

import android.app.Application
import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.auth.AuthProvider
import com.quadafen.android.player.AndroidPlayerResources
import com.quadafen.android.player.content.MediaRssService
import com.quadafen.android.player.content.MediagenService
import com.quadafen.android.player.content.MediagenXmlParser
import com.quadafen.android.player.content.PlayerConfigServiceImpl
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNClipImpl
import com.quadafen.android.player.model.VMNContentItemImpl
import com.quadafen.android.util.SystemServicesImpl
import com.quadafen.concurrent.SignallingExecutors
import com.quadafen.net.HttpService
import com.quadafen.net.UrlConnectionRequestHandler
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.mapper.AppConfigurationMapper
import com.quadafen.playplex.domain.mapper.PolicyMapper
import com.quadafen.playplex.domain.mapper.SeasonMapper
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.toEpg
import com.quadafen.playplex.utils.AppConfigurationUrlBuilder
import com.quadafen.playplex.utils.addParamIfSet
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The app's feed and player requests, built from its settings, against the local content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentFeedsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val api = Retrofit.Builder().baseUrl("http://IAmNotUsed.com/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(API::class.java)

    @Test
    fun feedsFromCountryToEpisodesLiveAndPolicies() {
        val country = api.getCountryCode(app.getString(R.string.config_country_detection)).blockingFirst().countryCode
        val config = AppConfigurationMapper.map(api.getConfiguration(
            AppConfigurationUrlBuilder(app.getString(R.string.config_feeds_base_pattern_intl))
                .setBaseUrl(app.getString(R.string.api_type_live)).setApiVersion("1.0").setAppVersion("11.44.0")
                .setBrand("playplex").setPlatform("android").setKey("local").setRegion(country).build()).blockingFirst())

        val home = api.getTvFeed(config.screensConfiguration.homeScreenUrl).blockingFirst().toDomain()
        val page = api.getUniversalItemsFeed(home.showsDataSource!!.addParamIfSet("pageNumber", 2).addParamIfSet("pageSize", 2)).blockingGet()
        assertEquals(listOf("small-kitchen"), page.data!!.items!!.map { it.id })
        assertEquals(3, page.metadata!!.pagination.totalItems)

        val harbor = api.getUniversalItemsFeed(home.featuredDataSource!!).blockingGet().data!!.items!![0]
        val seasons = SeasonMapper.map(api.getUniversalItemsFeed(harbor.links!!.season!!).blockingGet())
        assertEquals(listOf(1, 2), seasons.map { it.seasonNumber })
        val episodes = api.getEpisodes(seasons[0].link!!.addParamIfSet("order", "descending").addParamIfSet("orderBy", "episodeNumber"))
            .blockingFirst().data!!.items!!
        assertEquals(listOf(3, 2, 1), episodes.map { it.episodeNumber })
        val clips = api.getClips(harbor.links!!.video!!.addParamIfSet("pageSize", 2).addParamIfSet("pageNumber", 1)).blockingFirst()
        assertEquals(listOf("The first bell", "Into the fog"), clips.data!!.items!!.map { it.title })
        assertEquals("Night Run", api.getEpisode(config.propertyFeedUrl.replace("{id}", episodes[0].mgid!!)).blockingFirst().data!!.item!!.title)
        val unknown = api.getEpisode(config.propertyFeedUrl.replace("{id}", "mgid:arc:episode:playplex.localhost:none")).test()
        assertEquals(404, (unknown.errors()[0] as HttpException).code())

        val channel = api.getTvFeed(config.screensConfiguration.liveTvScreenUrl).blockingFirst().toDomain().modules!![0]
        val schedule = api.getLiveTvList(channel.dataSource).blockingFirst().list.first { it.entityType == "tvschedule" }
        val epg = api.getEpg(schedule.url!!).blockingFirst().toEpg()
        assertTrue(epg.schedule[0].broadcastDate <= System.currentTimeMillis() && epg.prevEpg!!.isNotEmpty())

        assertEquals("Terms of Use", PolicyMapper.map(api.getPolicy(config.policyInfo.termsOfServiceUrl).blockingFirst()).title)
    }

    @Test
    fun playerContentFromConfigThroughMediaRssToMediagen() {
        val http = HttpService(UrlConnectionRequestHandler())
        val resources = AndroidPlayerResources(app.resources, { "ad-id" }, app.packageName)
        val episode = MGID.make("mgid:arc:episode:playplex.localhost:harbor-101")
        val config = PlayerConfigServiceImpl.buildConfigurationFromPMT(
            PlayerConfigServiceImpl(http, resources, SignallingExecutors.signallingExecutor { it.run() })
                .getPlayerConfig(episode, "PlayPlex", Properties()).get())

        val mrss = MediaRssService(http, resources)
        val document = mrss.fetchDocument(mrss.getMediaRssUri(config.mediaRSSLocation, episode), AuthBridge.NO_BRIDGE, false)
        val clip = mrss.buildClipsForDocument(document, true) { _, _ -> }.single()
        val item = mrss.fillItemFromDocument(VMNContentItemImpl.Builder(episode, "PlayPlex"), document)

        val mediagen = MediagenService({ MediagenXmlParser() }, http, SystemServicesImpl(app), resources)
        fun fetch(mgid: MGID, clipBuilder: VMNClipImpl.Builder) = mediagen.populateClipBuilder(mediagen.fetchMediagenXml(
            mediagen.getMediagenUrl(config.mediagenLocation, mgid, AuthProvider.NO_NAME, "", null, null),
            AuthBridge.NO_BRIDGE, false), clipBuilder, item) { _, _ -> }
        val rendition = fetch(episode, clip).build().rendition
        assertEquals(1320L, rendition.getDuration(TimeUnit.SECONDS).get())
        assertTrue(http.get(rendition.source).asString().startsWith("#EXTM3U"))

        val locked = MGID.make("mgid:arc:episode:playplex.localhost:harbor-201")
        val error = runCatching { fetch(locked, VMNClipImpl.Builder(locked)) }.exceptionOrNull() as PlayerException
        assertEquals(MediagenService.MEDIAGEN_AUTH_ERROR.code, error.errorCode.code)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = ContentServer.start(ContentServer.DEFAULT_PORT)
        @AfterClass @JvmStatic fun stop() = ContentServer.stop()
    }
}
