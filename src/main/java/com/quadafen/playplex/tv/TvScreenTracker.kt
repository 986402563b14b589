/*
 * Turns TV navigation and content events into analytics calls through three injected
 * collaborators. Entering a screen goes to tracker.report, and most entries also send a fixed page
 * name to alexaEventReporter.setActivityPage. Leaving a screen goes only to
 * pageTrackingNotifier.notifyPageVisited. trackFromTo joins the two, and the class keeps no state
 * of its own.
 */
package com.quadafen.playplex.tv

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter
import com.quadafen.playplex.reporting.pageinfo.AllShowsPageInfo
import com.quadafen.playplex.reporting.pageinfo.FeaturedPageInfo
import com.quadafen.playplex.reporting.pageinfo.LivePageInfo
import com.quadafen.playplex.reporting.pageinfo.PlayerPageInfo
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.HomeViewFeaturedSwipedReport
import com.quadafen.playplex.reporting.reports.legal.AdChoicesReport
import com.quadafen.playplex.reporting.reports.legal.ArbitrationReport
import com.quadafen.playplex.reporting.reports.legal.CopyrightReport
import com.quadafen.playplex.reporting.reports.legal.LegalUpdatesReport
import com.quadafen.playplex.reporting.reports.legal.TvRatingsReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.PlayerEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPolicyReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.TermsAndConditionsReport
import com.quadafen.playplex.reporting.reports.page.TveEnteredReport
import com.quadafen.playplex.tv.cards.CardModel
import javax.inject.Inject

/**
 * Built by injection; all three collaborators are supplied from outside and never replaced.
 */
class TvScreenTracker @Inject internal constructor(
        private val pageTrackingNotifier: PageTrackingNotifier,
        private val tracker: Tracker,
        private val alexaEventReporter: AlexaEventReporter
) {

    /**
     * The leave notification for the old mode is always sent before the entry report for the new
     * one, e.g. HOME to BROWSE sends FeaturedPageInfo and then AllShowsTvPageEntryReport with
     * "Browse All".
     */
    fun trackFromTo(from: TvMode, to: TvMode) {
        trackFrom(from)
        trackTo(to)
    }

    /**
     * Only HOME, BROWSE and SETTINGS produce an entry report and a page name; every other mode
     * produces nothing on entry.
     */
    private fun trackTo(to: TvMode) {
        when (to) {
            TvMode.HOME -> {
                tracker.report(SimpleHomeViewEnteredReport())
                alexaEventReporter.setActivityPage("Home")
            }
            TvMode.BROWSE -> {
                tracker.report(AllShowsTvPageEntryReport())
                alexaEventReporter.setActivityPage("Browse All")
            }
            TvMode.SETTINGS -> {
                tracker.report(SettingsPageEntryReport())
                alexaEventReporter.setActivityPage("Settings")
            }
            // LIVE is notified on leave in trackFrom but reports nothing when entered.
            TvMode.LIVE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Four modes have a matching PageInfo; any other mode, including one only handled on entry,
     * sends no leave notification.
     */
    private fun trackFrom(from: TvMode) {
        when (from) {
            TvMode.HOME -> pageTrackingNotifier.notifyPageVisited(FeaturedPageInfo())
            TvMode.BROWSE -> pageTrackingNotifier.notifyPageVisited(AllShowsPageInfo())
            TvMode.SETTINGS -> pageTrackingNotifier.notifyPageVisited(SettingsPageInfo())
            TvMode.LIVE -> pageTrackingNotifier.notifyPageVisited(LivePageInfo())
            else -> {
            }
        }
    }

    fun trackEnterSeriesDetail(seriesItem: SeriesItem) {
        tracker.report(SeriesDetailPageReport(seriesItem.title, seriesItem.id))
        // The prefix and the title go to setActivityPage as two separate arguments.
        alexaEventReporter.setActivityPage("Show/", seriesItem.title)
    }

    fun trackLeaveSeriesDetails(seriesItem: SeriesItem) {
        // The page is always described with Mode.EPISODES and -1, whatever the screen was showing.
        pageTrackingNotifier.notifyPageVisited(SeriesBasedPageInfo(seriesItem, Mode.EPISODES, -1))
    }


    /**
     * This and the following legal and support methods each pair one report with one fixed page
     * name, so editing a string changes what the reporter receives.
     */
    fun trackTerms() {
        tracker.report(TermsAndConditionsReport())
        alexaEventReporter.setActivityPage("Terms of Use")
    }

    fun trackPrivacyPolicy() {
        tracker.report(PrivacyPolicyReport())
        alexaEventReporter.setActivityPage("Privacy Policy")
    }

    fun trackClosedCaptions() {
        tracker.report(ClosedCaptionesReport())
        alexaEventReporter.setActivityPage("Closed Captioning")
    }

    fun trackLegalUpdates() {
        tracker.report(LegalUpdatesReport())
        alexaEventReporter.setActivityPage("Legal Updates Overview")
    }

    fun trackArbitration() {
        tracker.report(ArbitrationReport())
        alexaEventReporter.setActivityPage("Arbitration FAQs")
    }

    fun trackCopyright() {
        tracker.report(CopyrightReport())
        alexaEventReporter.setActivityPage("Copyright Compliance")
    }

    fun trackAdChoices() {
        tracker.report(AdChoicesReport())
        alexaEventReporter.setActivityPage("Ad Choices")
    }

    fun trackTVRatings() {
        tracker.report(TvRatingsReport())
        alexaEventReporter.setActivityPage("TV Ratings")
    }

    fun trackContactSupport() {
        tracker.report(ContactSupportReport())
        alexaEventReporter.setActivityPage("Contact Support")
    }

    fun trackTVE() {
        tracker.report(TveEnteredReport())
        alexaEventReporter.setActivityPage("TV Provider")
    }

    /**
     * Leaving the player only notifies; there is no report and no page name.
     */
    fun trackLeavePlayer() {
        pageTrackingNotifier.notifyPageVisited(PlayerPageInfo())
    }

    fun trackEnterPlayer(playerItem: PlayerContentValues) {
        // A null seriesTitle is passed as an empty string, so the report never receives null for
        // it.
        tracker.report(PlayerEnteredReport(playerItem.mgid, playerItem.title, playerItem.seriesTitle.orEmpty()))
        alexaEventReporter.setActivityPage("Player_", playerItem.title)
    }


    /**
     * The position goes into the report unchanged, and swipes do not update the activity page.
     */
    fun trackSwipedTo(cardModel: CardModel, position: Int) {
        tracker.report(HomeViewFeaturedSwipedReport(cardModel.title, position))
    }
}
