/*
 * Builds key/value ReportMaps from the app's analytics report objects, with one builder method per
 * report type. Every public builder starts from the brandMap getter, directly or through
 * homeBaseMap, browseReport, getLegalReportMap or getSettingsPage. brandMap creates a new
 * ReportMap from the brand and country id and adds a v.appName entry, and each builder then adds
 * page-view or action-call fields. Page names come from PageNameBuilder or string resources. The
 * previous page is read from PageTrackingManager when each builder runs, and because every getter
 * access constructs a new map, no map is shared between two reports.
 */
package com.quadafen.playplex.reporting.bento

import android.content.res.Resources

import com.quadafen.playplex.R
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.reporting.PageTrackingManager
import com.quadafen.playplex.reporting.reports.AutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.BackgroundClickedReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ClipsAutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.EPGStreamSelectedReport
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport
import com.quadafen.playplex.reporting.reports.HomeViewFeaturedSwipedReport
import com.quadafen.playplex.reporting.reports.HomeViewSwipedReport
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnClipsReport
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnSeriesReport
import com.quadafen.playplex.reporting.reports.PlayFromBeginningReport
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.reporting.reports.VerticalSwipeOnClipsReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackTogglingReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.WatchNowClickedReport
import com.quadafen.playplex.reporting.reports.legal.AdChoicesReport
import com.quadafen.playplex.reporting.reports.legal.ArbitrationReport
import com.quadafen.playplex.reporting.reports.legal.CopyrightReport
import com.quadafen.playplex.reporting.reports.legal.LegalUpdatesReport
import com.quadafen.playplex.reporting.reports.legal.TvRatingsReport
import com.quadafen.playplex.reporting.reports.page.AllShowsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.EPGEntryReport
import com.quadafen.playplex.reporting.reports.page.HomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.PlayerEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPolicyReport
import com.quadafen.playplex.reporting.reports.page.SeriesClipPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.TermsAndConditionsReport
import com.quadafen.playplex.reporting.reports.page.TveEnteredReport

import javax.inject.Inject

/**
 * Resources supplies the app name, build number and language strings. PageTrackingManager supplies
 * the last visited page. BrandAndCountry supplies brand, country, region and geo country values,
 * and all of them are read on each call rather than cached.
 */
class BentoReportBuilder @Inject constructor(
    private val resources: Resources,
    private val pageTrackingManager: PageTrackingManager,
    private val brandAndCountryHelper: BrandAndCountry
) {

    /**
     * A single instance serves every builder. It is passed only the values given at each call
     * site: a show position, a show name, or an app name plus build number.
     */
    private val pageNameBuilder = PageNameBuilder()

    /**
     * Recomputed on every read, so a change in the helper's brand or country appears in the next
     * report. For example, brand "alpha" and country "GB" give "alpha GB", joined by one space.
     */
    private val brandId: String
        get() {
            return "${brandAndCountryHelper.configFeedBrand} ${brandAndCountryHelper.countryCode}"
        }

    /**
     * Each read constructs a new ReportMap from brandId and adds v.appName. Callers can therefore
     * mutate the result with put or apply without touching any other report's map.
     */
    private val brandMap: ReportMap
        get() {
            val report = ReportMap(brandId)
            report.put("v.appName", resources.getString(R.string.bento_app_name))
            return report
        }

    /**
     * Adds the page-view fields shared by the home screen, on top of a new brand map: activity
     * pageView, pv true and page type home page.
     */
    private val homeBaseMap: ReportMap
        get() {
            val report = brandMap
            with(report) {
                put("v.activity", "pageView")
                put("v.pv", "true")
                put("v.pageType", "home page")
            }
            return report
        }

    /**
     * A home page view for a specific featured show. The page name is derived from the show's
     * position, and the franchise is the show's name.
     */
    fun buildReport(report: HomeViewEnteredReport): ReportMap {
        val reportMap = homeBaseMap
        with(reportMap) {
            put("pageName", pageNameBuilder.buildHomePageName(report.showPosition))
            put("v.channel", "Main Launch Screen")
            put("v.pageFranchise", report.showName)
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
        }
        return reportMap
    }

    /**
     * Reads no field of the report; the parameter type only selects this overload. The page name
     * and channel are both the fixed value "Home".
     */
    fun buildReport(report: SimpleHomeViewEnteredReport): ReportMap {
        val reportMap = homeBaseMap
        with(reportMap) {
            put("pageName", "Home")
            put("v.channel", "Home")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
        }
        return reportMap
    }

    /**
     * A show page view. It carries the same fields as the EpisodeSelectedReport builder, including
     * showPosition, which the SeriesClipPageEntryReport builder leaves out.
     */
    fun buildReport(report: SeasonSelectedReport): ReportMap {
        val reportMap = brandMap
        with(reportMap) {
            put("pageName", pageNameBuilder.buildShowPageName(report.showName))
            put("v.channel", "Show Screen")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageFranchise", report.showName)
            put("v.showPosition", report.showPosition)
            put("v.pageType", "shows page")
        }
        return reportMap
    }

    /**
     * A show page view without v.showPosition; otherwise its keys and values match the season and
     * episode builders.
     */
    fun buildReport(report: SeriesClipPageEntryReport): ReportMap {
        val reportMap = brandMap
        with(reportMap) {
            put("pageName", pageNameBuilder.buildShowPageName(report.showName))
            put("v.channel", "Show Screen")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageFranchise", report.showName)
            put("v.pageType", "shows page")
        }
        return reportMap
    }

    /**
     * An EPG page view keyed on the currently showing title. showPosition is converted with
     * toString before being stored, unlike the show page builders.
     */
    fun buildReport(report: EPGEntryReport): ReportMap {
        val reportMap = brandMap
        with(reportMap) {
            put("pageName", pageNameBuilder.buildShowPageName(report.currentShowTitle))
            put("v.channel", "EPG Screen")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageFranchise", report.currentShowTitle)
            put("v.showPosition", report.showPosition.toString())
            put("v.pageType", "EPG page")
        }
        return reportMap
    }

    /**
     * An action call fired when a channel is picked in the EPG. If channelButtonName is "live",
     * v.actName becomes "actionCall live_switcher" and v.actPageName becomes "Show/live".
     */
    fun buildReport(report: EPGStreamSelectedReport): ReportMap {
        val reportMap = brandMap
        with(reportMap) {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "video page")
            put("v.vidFranchise", report.currentSeriesTitle)
            put("v.vidTitle", report.currentEpisodeTitle)
            put("v.actName", buildActivityNameForStreamSelected(report))
            put("v.destURL", "no destination")
            put("v.actPageName", "Show/${report.channelButtonName}")
        }
        return reportMap
    }

    /**
     * Joins the fixed prefix, the channel button name and the "_switcher" suffix into the activity
     * name used by the EPG stream builder.
     */
    private fun buildActivityNameForStreamSelected(report: EPGStreamSelectedReport) =
        "actionCall ${report.channelButtonName}_switcher"

    fun buildReport(report: EpisodeSelectedReport): ReportMap {
        val reportMap = brandMap
        with(reportMap) {
            put("pageName", pageNameBuilder.buildShowPageName(report.showName))
            put("v.channel", "Show Screen")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageFranchise", report.showName)
            put("v.showPosition", report.showPosition)
            put("v.pageType", "shows page")
        }
        return reportMap
    }

    /**
     * An action call on the clip reel. There is no episode here, so v.vidTitle gets the
     * placeholder "no-vidtitle", and the acting page is whatever page the tracking manager last
     * recorded.
     */
    fun buildReport(report: VerticalSwipeOnClipsReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "clipreel page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", "no-vidtitle")
            put("v.actName", "verticalSwipe")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * An action call for starting an episode. v.vidTitle takes report.episodeName, while v.destURL
     * takes report.episodeTitle.
     */
    fun buildReport(report: WatchNowClickedReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "video page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", report.episodeName)
            put("v.actName", "watchEpisode")
            put("v.destURL", report.episodeTitle)
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * Keeps the same keys as the vertical swipe builder, but sets v.actName to horizontalSwipe and
     * v.pv to "true" instead of "false".
     */
    fun buildReport(report: HorizontalSwipeOnClipsReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "true")
            put("v.activity", "actionCall")
            put("v.pageType", "clipreel page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", "no-vidtitle")
            put("v.actName", "horizontalSwipe")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * Unlike the clip swipe builder, pageName is built from the show name rather than the link
     * page name. The episode title fills v.vidTitle.
     */
    fun buildReport(report: HorizontalSwipeOnSeriesReport): ReportMap {
        return brandMap.apply {
            put("pageName", pageNameBuilder.buildShowPageName(report.showName))
            put("v.pv", "true")
            put("v.activity", "actionCall")
            put("v.pageType", "video page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", report.episodeTitle)
            put("v.actName", "horizontalSwipe")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * isImage picks the activity name: true gives "bkEngageImg" and false gives "bkEngageVid".
     * Every other value is fixed or comes from the show name and the tracked page.
     */
    fun buildReport(report: BackgroundClickedReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "home page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", "no-vidtitle")
            put(
                "v.actName",
                if (report.isImage) "bkEngageImg" else "bkEngageVid"
            )
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * The direction flag picks the activity name: true (episodes to clips) gives "clipTabChange"
     * and false gives "episodeTabChange". v.pv is stored as the string form of true.
     */
    fun buildReport(report: ClipsEpisodeTabChangeReport): ReportMap {
        val isEpisodeToClips = report.isEpisodeToClips
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", true.toString())
            put("v.activity", "actionCall")
            put("v.pageType", "shows page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", report.episodeTitle)
            put(
                "v.actName",
                if (isEpisodeToClips) "clipTabChange" else "episodeTabChange"
            )
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * An action call for entering fullscreen on a shows page. The show and episode titles fill the
     * franchise and title fields.
     */
    fun buildReport(report: FullscreenToggleReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "shows page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", report.episodeTitle)
            put("v.actName", "vidfullscreen")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * Named differently from the buildReport overloads, so callers must call it by this name.
     * v.socMethod is always "unknown" because the report carries no share target.
     */
    fun buildShareButtonClickReport(report: ShareButtonClickedReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "video page")
            put("v.vidFranchise", report.seriesTitle)
            put("v.vidTitle", report.episodeTitle)
            put("v.actName", "socShare")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
            put("v.socMethod", "unknown")
        }
    }

    /**
     * A settings toggle with no show context, so franchise and title get placeholders and the
     * acting page is fixed to "Settings". isCellVidPlayback true gives "playbacksettingsOn" and
     * false gives "playbacksettingsOff".
     */
    fun buildReport(report: VideoPlaybackTogglingReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "settings page")
            put("v.vidFranchise", "no-franchise")
            put("v.vidTitle", "no-vidtitle")
            put(
                "v.actName",
                if (report.isCellVidPlayback) "playbacksettingsOn" else "playbacksettingsOff"
            )
            put("v.destURL", "no destination")
            put("v.actPageName", "Settings")
        }
    }

    /**
     * Same shape as the playback toggle; isAutoplay chooses between "vidautoplayOn" and
     * "vidautoplayOff".
     */
    fun buildReport(report: AutoPlayTogglingReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "settings page")
            put("v.vidFranchise", "no-franchise")
            put("v.vidTitle", "no-vidtitle")
            put(
                "v.actName",
                if (report.isAutoplay) "vidautoplayOn" else "vidautoplayOff"
            )
            put("v.destURL", "no destination")
            put("v.actPageName", "Settings")
        }
    }

    /**
     * Same shape as the video autoplay toggle, except the activity names are "clipautoplayOn" and
     * "clipautoplayOff".
     */
    fun buildReport(report: ClipsAutoPlayTogglingReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "settings page")
            put("v.vidFranchise", "no-franchise")
            put("v.vidTitle", "no-vidtitle")
            put(
                "v.actName",
                if (report.isAutoplay) "clipautoplayOn" else "clipautoplayOff"
            )
            put("v.destURL", "no destination")
            put("v.actPageName", "Settings")
        }
    }

    /**
     * An action call for restarting an episode. Its fields match the fullscreen builder except
     * v.actName is "vidPlayback".
     */
    fun buildReport(report: PlayFromBeginningReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.pageType", "shows page")
            put("v.vidFranchise", report.showName)
            put("v.vidTitle", report.episodeTitle)
            put("v.actName", "vidPlayback")
            put("v.destURL", "no destination")
            put("v.actPageName", pageTrackingManager.lastVisitedPage)
        }
    }

    /**
     * The only builder that sets no pageName and no page type. The country comes from the report,
     * while the country check builder reads it from the helper.
     */
    fun buildReport(report: UnsupportedCountryReport): ReportMap {
        return brandMap.apply {
            put("v.activity", "unsupportedCountryScreen")
            put("v.pv", "true")
            put("v.countryName", report.countryCode)
        }
    }

    /**
     * Reads no field of the report. App version and language come from string resources, and
     * region, country and geo country come from BrandAndCountry at the moment of the call.
     */
    fun buildReport(report: CountryCheckCallReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.activity", "userCountryCheck")
            put("v.channel", "Country Check")
            put("v.pv", "false")
            put("v.appVersion", resources.getString(R.string.buildNumber))
            put("v.clusterName", brandAndCountryHelper.region)
            put("v.countryName", brandAndCountryHelper.countryCode)
            put("v.geocountryName", brandAndCountryHelper.geoCountryCode)
            put("v.Language", resources.getString(R.string.language))
        }
    }

    /**
     * Starts from the shared grid page view and adds channel "All Shows Grid" and the franchise
     * placeholder.
     */
    fun buildReport(report: AllShowsPageEntryReport): ReportMap {
        return browseReport.apply {
            put("v.channel", "All Shows Grid")
            put("v.pageFranchise", "no-franchise")
        }
    }

    /**
     * Same as the phone grid builder but without v.pageFranchise, so that key is absent from the
     * map.
     */
    fun buildReport(report: AllShowsTvPageEntryReport): ReportMap {
        return browseReport.apply {
            put("v.channel", "All Shows Grid")
        }
    }

    /**
     * A getter, so every read yields a new brand map. It sets the grid page name and previous
     * page, then the two callers add their own channel entries.
     */
    private val browseReport: ReportMap
        get() {
            return brandMap.apply {
                put("pageName", "All Shows Grid")
                put("v.prevPageName", pageTrackingManager.lastVisitedPage)
                put("v.activity", "pageView")
                put("v.pv", "true")
                put("v.pageType", "Main Shows page")
            }
        }

    /**
     * Two flags decide the text. isChromecastConnected chooses "ChromecastConnect" or
     * "ChromecastDisconnect", and isOnHomeScreen chooses "Home Screen" or "Series Detail Screen".
     * pageName is the plain app name, not the link page name.
     */
    fun buildReport(report: ChromecastConnectionReport): ReportMap {
        return brandMap.apply {
            put("v.activity", "actionCall")
            put("pageName", resources.getString(R.string.app_name))
            put(
                "v.actName",
                if (report.isChromecastConnected) "ChromecastConnect" else "ChromecastDisconnect"
            )
            put("v.destURL", "no destination")
            put(
                "v.actPageName",
                if (report.isOnHomeScreen) "Home Screen" else "Series Detail Screen"
            )
            put("v.pv", "false")
        }
    }

    /**
     * The report's fields are not read; only its type routes to the shared settings page view.
     */
    fun buildReport(report: SettingsPageEntryReport) = getSettingsPage("Settings")

    /**
     * A show page view on channel "Series". Unlike the other show page builders, it sets no
     * franchise or show position.
     */
    fun buildReport(report: SeriesDetailPageReport): ReportMap {
        return brandMap.apply {
            put("pageName", pageNameBuilder.buildShowPageName(report.showName))
            put("v.channel", "Series")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageType", "shows page")
        }
    }

    /**
     * Only the page name differs between the two legal pages; channel, activity and page type come
     * from getLegalReportMap.
     */
    fun buildReport(report: TermsAndConditionsReport): ReportMap {
        return getLegalReportMap("Terms of Use")
    }

    fun buildReport(report: PrivacyPolicyReport): ReportMap {
        return getLegalReportMap("Privacy Policy")
    }

    /**
     * Builds a page view under channel "Legal" with page type "legal page", using the page name it
     * is given. It is used for Terms of Use and Privacy Policy.
     */
    private fun getLegalReportMap(pageName: String): ReportMap {
        return brandMap.apply {
            put("pageName", pageName)
            put("v.channel", "Legal")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageType", "legal page")
        }
    }

    /**
     * Contact Support, the legal sub pages and TV Provider are all recorded as settings page views
     * that differ only by page name.
     */
    fun buildReport(report: ContactSupportReport) = getSettingsPage("Contact Support")

    fun buildReport(report: ClosedCaptionesReport) =
        getSettingsPage("Closed Captioning")

    fun buildReport(report: LegalUpdatesReport) = getSettingsPage("Legal Updates Overview")

    fun buildReport(report: ArbitrationReport) = getSettingsPage("Arbitration FAQs")

    fun buildReport(report: CopyrightReport) = getSettingsPage("Copyright Compliance")

    fun buildReport(report: AdChoicesReport) = getSettingsPage("Ad Choices")

    fun buildReport(report: TvRatingsReport) = getSettingsPage("TV Ratings")

    fun buildReport(report: TveEnteredReport) = getSettingsPage("TV Provider")

    /**
     * Builds a page view under channel "Settings" with the given page name. The previous page is
     * read from the tracking manager at call time, so it must be called before that manager
     * records the new page.
     */
    private fun getSettingsPage(pageName: String): ReportMap {
        return brandMap.apply {
            put("pageName", pageName)
            put("v.channel", "Settings")
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageType", "settings page")
        }
    }

    /**
     * A page view for the player. The page name is the app name string, and the franchise is the
     * show name.
     */
    fun buildReport(report: PlayerEnteredReport): ReportMap {
        return brandMap.apply {
            put("pageName", resources.getString(R.string.app_name))
            put("v.channel", "Player")
            put("v.pageFranchise", report.showName)
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.activity", "pageView")
            put("v.pv", "true")
            put("v.pageType", "video player page")
        }
    }

    /**
     * An action call with no v.pv, page type or video fields; only the activity, link page name
     * and fixed home-screen destination values are set.
     */
    fun buildReport(report: HomeViewFeaturedSwipedReport): ReportMap {
        return brandMap.apply {
            put("v.activity", "actionCall")
            put("pageName", buildLinkPageName(resources))
            put("v.actName", "horizontalSwipe")
            put("v.destURL", "no destination")
            put("v.actPageName", "Home Screen")
        }
    }

    /**
     * Builds from brandMap rather than homeBaseMap. It ends up with the same page-view keys as the
     * HomeViewEnteredReport builder, set in a different order.
     */
    fun buildReport(report: HomeViewSwipedReport): ReportMap {
        return brandMap.apply {
            put("v.activity", "pageView")
            put("pageName", pageNameBuilder.buildHomePageName(report.showPosition))
            put("v.channel", "Main Launch Screen")
            put("v.pv", "true")
            put("v.pageFranchise", report.showName)
            put("v.prevPageName", pageTrackingManager.lastVisitedPage)
            put("v.pageType", "home page")
        }
    }

    /**
     * v.campaign is added only when the report's campaign is non-null; otherwise that key does not
     * appear in the map.
     */
    fun buildReport(report: DeeplinkReport): ReportMap {
        return brandMap.apply {
            put("pageName", buildLinkPageName(resources))
            put("v.activity", "actionCall")
            put("v.actName", "DeeplinkSelected")
            put("v.destURL", report.destinationPageName)
            report.campaign?.let {
                put("v.campaign", it)
            }
        }
    }

    /**
     * Activity name, acting page and franchise come straight from the report. v.vidTitle is set
     * only when videoTitle is non-null.
     */
    fun buildReport(report: VoiceCommandReport): ReportMap {
        return brandMap.apply {
            put("v.pv", "false")
            put("v.activity", "actionCall")
            put("v.actName", report.activityName)
            put("v.actPageName", report.activityPageName)
            put("v.vidFranchise", report.videoFranchise)
            report.videoTitle?.also { put("v.vidTitle", it) }
        }
    }

    /**
     * Reads the app name and build number from the Resources argument and passes them to
     * PageNameBuilder. This link page name is shared by most action-call builders.
     */
    private fun buildLinkPageName(resources: Resources): String {
        val category = resources.getString(R.string.app_name)
        val build = resources.getString(R.string.buildNumber)
        return pageNameBuilder.buildLinkPageName(category, build)
    }

}
