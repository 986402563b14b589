/*
 * Forwards typed analytics reports to a Bento controller. Each report overload has the builder
 * turn the report into a payload, then sends it either as a page view or as a link event. That
 * choice is fixed per report type and does not depend on the report's data or on its name. One
 * overload, for the share button, uses a builder method of its own. Neither this class nor its
 * overloads keep any state, so calls may come in any order.
 */
package com.quadafen.playplex.reporting.tracker

import android.content.Context

import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.bento.BentoReportBuilder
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
 * The context is used only to build BaseTracker. The controller and builder are injected, and
 * every overload uses both of them in the same build-then-send order.
 */
class BentoTracker @Inject constructor(
    context: Context,
    private val bentoController: BentoController,
    private val reportBuilder: BentoReportBuilder
) : BaseTracker(context) {

    /**
     * Kotlin picks the buildReport overload from the static type of the report, so the builder
     * needs a matching overload for each report type here. Its result goes straight to the
     * controller with no check in between.
     */
    override fun report(report: EPGEntryReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    /**
     * Episode selection goes out as a link event, not as a page view.
     */
    override fun report(report: EpisodeSelectedReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Fullscreen toggling is sent as a page view, the same path used for screen entries.
     */
    override fun report(report: FullscreenToggleReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    /**
     * Playing from the beginning is sent as a link event.
     */
    override fun report(report: PlayFromBeginningReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * This is the only overload that calls buildShareButtonClickReport instead of a buildReport
     * overload, so a change to the share payload belongs in that builder method.
     */
    override fun report(report: ShareButtonClickedReport) {
        bentoController.reportLink(reportBuilder.buildShareButtonClickReport(report))
    }

    /**
     * Video playback toggling and both autoplay toggles (general and clips) are sent as link
     * events.
     */
    override fun report(report: VideoPlaybackTogglingReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: AutoPlayTogglingReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: ClipsAutoPlayTogglingReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Both country reports, the check call and the unsupported result, are sent as link events.
     */
    override fun report(report: CountryCheckCallReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: UnsupportedCountryReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * From here to the horizontal clips swipe, every overload uses reportPageView. This covers
     * home entry, home swipe, watch now, season selection, clips page entry and all three swipe
     * reports.
     */
    override fun report(report: HomeViewEnteredReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: HomeViewSwipedReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: WatchNowClickedReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: SeasonSelectedReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: SeriesClipPageEntryReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: VerticalSwipeOnClipsReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: HorizontalSwipeOnSeriesReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: HorizontalSwipeOnClipsReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    /**
     * A background click is sent as a link event, between two runs of page views.
     */
    override fun report(report: BackgroundClickedReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * A change of clips or episode tab is counted as a page view.
     */
    override fun report(report: ClipsEpisodeTabChangeReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    /**
     * The phone and TV variants of the all-shows entry are both sent as page views.
     */
    override fun report(report: AllShowsPageEntryReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    override fun report(report: AllShowsTvPageEntryReport) {
        bentoController.reportPageView(reportBuilder.buildReport(report))
    }

    /**
     * A Chromecast connection is sent as a link event. From here to the end of the class, every
     * overload uses reportLink.
     */
    override fun report(report: ChromecastConnectionReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * The simple home view entry goes out as a link event, while HomeViewEnteredReport above goes
     * out as a page view.
     */
    override fun report(report: SimpleHomeViewEnteredReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Settings and series detail entries are sent as link events, even though they sit in the page
     * package.
     */
    override fun report(report: SettingsPageEntryReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: SeriesDetailPageReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Terms and privacy policy pages, contact support and closed captions all go out as link
     * events.
     */
    override fun report(report: TermsAndConditionsReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: PrivacyPolicyReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: ContactSupportReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: ClosedCaptionesReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: LegalUpdatesReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: ArbitrationReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: CopyrightReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: AdChoicesReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: TvRatingsReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * TVE and player entries are sent as link events.
     */
    override fun report(report: TveEnteredReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: PlayerEnteredReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Featured swipes on the home view go out as link events, unlike HomeViewSwipedReport, which
     * is sent as a page view.
     */
    override fun report(report: HomeViewFeaturedSwipedReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    /**
     * Deep links, EPG stream selection and voice commands close the list, all as link events.
     */
    override fun report(report: DeeplinkReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: EPGStreamSelectedReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }

    override fun report(report: VoiceCommandReport) {
        bentoController.reportLink(reportBuilder.buildReport(report))
    }
}
