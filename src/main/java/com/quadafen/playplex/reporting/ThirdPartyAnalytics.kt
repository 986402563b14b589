/*
 * Sends app events to every added ThirdPartyEventsReporter as an EventConstant plus a map keyed by
 * ParamConstant, and each reporter decides what to keep. Screens call the event methods directly.
 * Once the inner PlayerDelegate is attached to a player, it turns clip and ad callbacks into
 * content events, using the video item set last. The sign-in methods share one flag:
 * beginTveAuthSession opens it, a completed session clears it, and ending while it is still open
 * reports a failure.
 */
package com.quadafen.playplex.reporting

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.model.VMNClip
import com.quadafen.android.tveauthcomponent.model.TVEProvider
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.mediator.config.VideoType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's events for the marketing SDKs: each added reporter keeps the events it wants.
 */
class ThirdPartyAnalytics(
    private val advertisingIdStorage: AdvertisingIdStorage,
    private val authenticationService: ITveAuthenticationService
) {

    /**
     * Reporters receive the enum itself and can name it as they like. FacebookEventsReporter, for
     * example, swaps in the SDK's own names for some events.
     */
    enum class EventConstant(val defaultValue: String) {
        EVENT_HOME_SCREEN_VIEW("home_screen_view"),
        EVENT_CONTENT_VIEW("content_view"),
        EVENT_EPISODE_VIEW_START("episode_view_start"),
        EVENT_EPISODE_VIEW_END("episode_view_end"),
        EVENT_VIDEO_AD_VIEW("video_ad_view"),
        EVENT_CONTINUOUS_PLAYBACK("continuous_playback"),
        EVENT_INITIATE_TVE_AUTH("initiate_tve_auth"),
        EVENT_TVE_AUTH_SUCCESS("tve_auth_success"),
        EVENT_TVE_AUTH_FAIL("tve_auth_fail")
    }

    enum class ParamConstant(val defaultValue: String) {
        PARAM_TITLE("title"),
        PARAM_FRANCHISE("franchise"),
        PARAM_CONTENT_TYPE("content_type"),
        PARAM_TVE_AUTHENTICATED("tve_authenticated"),
        PARAM_TVE_PARTNER("tve_partner")
    }

    /**
     * Copy-on-write, so a reporter can be added while report is iterating. addIfAbsent keeps one
     * entry per equal reporter, so adding the same reporter twice does not double its events.
     */
    private val reporters = CopyOnWriteArrayList<ThirdPartyEventsReporter>()
    /**
     * True between beginTveAuthSession and the next end or completion. It keeps endTveAuthSession
     * from reporting a failure twice or after a success.
     */
    private var tveAuthSessionOpen = false

    /**
     * Being an inner class, the delegate reports through this instance's reporters and
     * authentication service.
     */
    val playerDelegate = PlayerDelegate()

    fun addReporter(reporter: ThirdPartyEventsReporter) {
        reporters.addIfAbsent(reporter)
    }

    fun viewHomeScreen() = report(EventConstant.EVENT_HOME_SCREEN_VIEW)

    fun logContinuousPlayback() = report(EventConstant.EVENT_CONTINUOUS_PLAYBACK)

    fun beginTveAuthSession() {
        tveAuthSessionOpen = true
        report(EventConstant.EVENT_INITIATE_TVE_AUTH)
    }

    /**
     * A sign-in screen closed before the session completed counts as a failed sign-in.
     */
    fun endTveAuthSession() {
        if (tveAuthSessionOpen) {
            tveAuthSessionOpen = false
            report(EventConstant.EVENT_TVE_AUTH_FAIL)
        }
    }

    /**
     * The flag is cleared even for a null provider. A later endTveAuthSession then reports
     * nothing, and no success is reported either.
     */
    fun indicateCompletedTveAuthSession(provider: TVEProvider?) {
        tveAuthSessionOpen = false
        if (provider != null) {
            report(EventConstant.EVENT_TVE_AUTH_SUCCESS, mapOf(ParamConstant.PARAM_TVE_PARTNER to provider.displayName))
        }
    }

    /**
     * Every reporter gets the same map; events without details pass an empty one.
     */
    private fun report(event: EventConstant, parameters: Map<ParamConstant, Any> = emptyMap()) {
        reporters.forEach { it.report(event, parameters) }
    }

    /**
     * Reports what the player shows: the video item set last is the one playing.
     */
    inner class PlayerDelegate : VMNPlayerDelegateBase() {
        private var videoItem: VideoItem? = null

        fun addVideoItem(item: VideoItem) {
            videoItem = item
        }

        override fun didStartClip(data: PreparedContentItem.Data, clip: VMNClip) {
            // Until addVideoItem is called, clip starts and ends report nothing, while didBeginAds
            // still reports ad views.
            val item = videoItem ?: return
            report(EventConstant.EVENT_CONTENT_VIEW, contentParameters(item))
            // An episode yields two events per clip start, content view and then episode view
            // start, each with a freshly built parameter map.
            if (item.type == VideoType.EPISODE) report(EventConstant.EVENT_EPISODE_VIEW_START, contentParameters(item))
        }

        override fun didEndClip(data: PreparedContentItem.Data, clip: VMNClip, completed: Boolean) {
            val item = videoItem ?: return
            // The completed flag is not consulted, so an episode clip that stops early still
            // reports a view end.
            if (item.type == VideoType.EPISODE) report(EventConstant.EVENT_EPISODE_VIEW_END, contentParameters(item))
        }

        override fun didBeginAds(data: PreparedContentItem.Data, adsId: String) {
            report(EventConstant.EVENT_VIDEO_AD_VIEW)
        }

        /**
         * The sign-in state is read at each clip event, not when the item was set. A missing
         * provider name becomes an empty string, so the map never holds null.
         */
        private fun contentParameters(item: VideoItem): Map<ParamConstant, Any> = mapOf(
            ParamConstant.PARAM_TITLE to item.title,
            ParamConstant.PARAM_FRANCHISE to item.franchise,
            ParamConstant.PARAM_CONTENT_TYPE to item.type.name,
            ParamConstant.PARAM_TVE_AUTHENTICATED to authenticationService.isLoggedIn,
            ParamConstant.PARAM_TVE_PARTNER to (authenticationService.currentProviderName ?: "")
        )
    }
}

/**
 * One marketing SDK's side of ThirdPartyAnalytics.
 */
interface ThirdPartyEventsReporter {
    /**
     * Called with every event the analytics object emits, so any filtering happens inside the
     * reporter.
     */
    fun report(event: ThirdPartyAnalytics.EventConstant, parameters: Map<ThirdPartyAnalytics.ParamConstant, Any>)
}

/**
 * Starts a marketing SDK when its tracking is first switched on.
 */
interface ThirdPartyEventsInitializer {
    fun launcherToggle(application: android.app.Application, after: () -> Unit): com.quadafen.android.gdpr.TrackerToggle
}
