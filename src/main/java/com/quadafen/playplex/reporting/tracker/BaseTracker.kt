/*
 * Defines the receiving side of reporting: each report's track method calls tracker.report(this),
 * and Kotlin picks the overload at compile time from the static type of this. A report class
 * therefore lands on the overload for its own type or, failing that, the closest listed supertype,
 * and a call with no fitting overload does not compile. Every overload is an empty open method, so
 * a concrete tracker overrides only the report types it handles and silently drops the rest.
 */
package com.quadafen.playplex.reporting.tracker

import android.content.Context

import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.BackgroundClickedReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ClipsAutoPlayTogglingReport
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.CountrySpecificReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.EPGStreamSelectedReport
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.reporting.reports.FranchiseViewClosedReport
import com.quadafen.playplex.reporting.reports.FreeTrialInitiatedReport
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport
import com.quadafen.playplex.reporting.reports.HomeViewFeaturedSwipedReport
import com.quadafen.playplex.reporting.reports.HomeViewSwipedReport
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnClipsReport
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnSeriesReport
import com.quadafen.playplex.reporting.reports.PlayFromBeginningReport
import com.quadafen.playplex.reporting.reports.PurchaseSuccessfulEventReport
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport
import com.quadafen.playplex.reporting.reports.SessionExpiredReport
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport
import com.quadafen.playplex.reporting.reports.TveStatusChangedReport
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.reporting.reports.VerticalSwipeOnClipsReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackTogglingReport
import com.quadafen.playplex.reporting.reports.VideoStartedReport
import com.quadafen.playplex.reporting.reports.VideoWatchedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.WatchNowClickedReport
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.reports.legal.AdChoicesReport
import com.quadafen.playplex.reporting.reports.legal.ArbitrationReport
import com.quadafen.playplex.reporting.reports.legal.CopyrightReport
import com.quadafen.playplex.reporting.reports.legal.LegalUpdatesReport
import com.quadafen.playplex.reporting.reports.legal.TvRatingsReport
import com.quadafen.playplex.reporting.reports.page.AllShowsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.DetailsPageEntryReport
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
import com.quadafen.playplex.reporting.reports.time.DurationReport

/**
 * Holds only the application context; subclasses supply all behaviour by overriding report
 * overloads and submitPending.
 */
abstract class BaseTracker(context: Context) {

    /**
     * Keeping the application context instead of the one passed in stops a long-lived tracker from
     * holding an Activity or other short-lived context alive after it is destroyed.
     */
    protected val context: Context = context.applicationContext

    /**
     * Lets subclasses read string resources through the stored application context; an unknown id
     * throws Resources.NotFoundException rather than returning a fallback.
     */
    protected fun getString(id: Int): String = context.resources.getString(id)

    /**
     * Default no-op: if a subclass does not override the overload for a report type, reports of
     * that type are dropped without error.
     */
    open fun report(report: AppOpenedReport) {}
    open fun report(report: AutoPlayTogglingReport) {}
    open fun report(report: BackgroundClickedReport) {}
    open fun report(report: ChromecastConnectionReport) {}
    open fun report(report: ClipsAutoPlayTogglingReport) {}
    open fun report(report: ClipsEpisodeTabChangeReport) {}
    open fun report(report: ClosedCaptionesReport) {}
    open fun report(report: ContactSupportReport) {}
    open fun report(report: CountryCheckCallReport) {}
    open fun report(report: CountrySpecificReport) {}
    open fun report(report: DeeplinkReport) {}
    open fun report(report: EPGStreamSelectedReport) {}
    open fun report(report: EpisodeSelectedReport) {}
    open fun report(report: FranchiseViewClosedReport) {}
    open fun report(report: FreeTrialInitiatedReport) {}
    open fun report(report: FullscreenToggleReport) {}
    open fun report(report: HomeViewFeaturedSwipedReport) {}
    open fun report(report: HomeViewSwipedReport) {}
    open fun report(report: HorizontalSwipeOnClipsReport) {}
    open fun report(report: HorizontalSwipeOnSeriesReport) {}
    open fun report(report: PlayFromBeginningReport) {}
    open fun report(report: PurchaseSuccessfulEventReport) {}
    open fun report(report: SeasonSelectedReport) {}
    open fun report(report: SessionExpiredReport) {}
    open fun report(report: ShareButtonClickedReport) {}
    open fun report(report: TveStatusChangedReport) {}
    open fun report(report: UnsupportedCountryReport) {}
    open fun report(report: VerticalSwipeOnClipsReport) {}
    open fun report(report: VideoPlaybackTogglingReport) {}
    open fun report(report: VideoStartedReport) {}
    open fun report(report: VideoWatchedReport) {}
    open fun report(report: VoiceCommandReport) {}
    open fun report(report: WatchNowClickedReport) {}

    /**
     * Catch-all for report classes that derive from SeriesTitleContainingReport but have no
     * overload of their own here; because binding uses the static type, overriding this does not
     * also receive reports whose exact type has a listed overload.
     */
    open fun report(report: SeriesTitleContainingReport) {}

    open fun report(report: AdChoicesReport) {}
    open fun report(report: ArbitrationReport) {}
    open fun report(report: CopyrightReport) {}
    open fun report(report: LegalUpdatesReport) {}
    open fun report(report: TvRatingsReport) {}

    open fun report(report: AllShowsPageEntryReport) {}
    open fun report(report: AllShowsTvPageEntryReport) {}
    open fun report(report: DetailsPageEntryReport) {}
    open fun report(report: EPGEntryReport) {}
    open fun report(report: HomeViewEnteredReport) {}
    open fun report(report: PlayerEnteredReport) {}
    open fun report(report: PrivacyPolicyReport) {}
    open fun report(report: SeriesClipPageEntryReport) {}
    /**
     * Overload resolution prefers the most specific parameter type, so this overload wins even if
     * a parent type of SeriesDetailPageReport also has an overload.
     */
    open fun report(report: SeriesDetailPageReport) {}
    open fun report(report: SettingsPageEntryReport) {}
    /**
     * SimpleHomeViewEnteredReport implements Report directly rather than extending
     * HomeViewEnteredReport, so overriding the HomeViewEnteredReport overload does not catch it; a
     * tracker that wants both home-view events overrides both.
     */
    open fun report(report: SimpleHomeViewEnteredReport) {}
    open fun report(report: TermsAndConditionsReport) {}
    open fun report(report: TveEnteredReport) {}

    /**
     * Receives DurationReport and every subclass that keeps the inherited track, since that track
     * passes this typed as DurationReport; a subclass reaches a more specific overload only by
     * overriding track itself.
     */
    open fun report(report: DurationReport) {}

    /**
     * Does nothing by default and this class holds no queue, so callers can invoke it on any
     * tracker whether or not the subclass buffers reports.
     */
    open fun submitPending() {}
}
