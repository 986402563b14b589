/*
 * Keeps a short, readable trail of recent user actions and app events. Each report overload turns
 * the incoming report into its toString text and appends it to one shared LimitedQueue built with
 * a limit of 15. buildUserHistory later reads that queue back as a single numbered string. The
 * overloads keep no other state and do nothing but add, so the text each report type produces
 * decides what the history shows.
 */
package com.quadafen.playplex.reporting.tracker;

import android.content.Context;

import com.quadafen.playplex.reporting.reports.AppOpenedReport;
import com.quadafen.playplex.reporting.reports.AutoPlayTogglingReport;
import com.quadafen.playplex.reporting.reports.BackgroundClickedReport;
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport;
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport;
import com.quadafen.playplex.reporting.reports.CountrySpecificReport;
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport;
import com.quadafen.playplex.reporting.reports.FranchiseViewClosedReport;
import com.quadafen.playplex.reporting.reports.FreeTrialInitiatedReport;
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport;
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnClipsReport;
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnSeriesReport;
import com.quadafen.playplex.reporting.reports.PlayFromBeginningReport;
import com.quadafen.playplex.reporting.reports.PurchaseSuccessfulEventReport;
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport;
import com.quadafen.playplex.reporting.reports.SessionExpiredReport;
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport;
import com.quadafen.playplex.reporting.reports.TveStatusChangedReport;
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport;
import com.quadafen.playplex.reporting.reports.VerticalSwipeOnClipsReport;
import com.quadafen.playplex.reporting.reports.VideoPlaybackTogglingReport;
import com.quadafen.playplex.reporting.reports.VideoStartedReport;
import com.quadafen.playplex.reporting.reports.VideoWatchedReport;
import com.quadafen.playplex.reporting.reports.WatchNowClickedReport;
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport;
import com.quadafen.playplex.reporting.reports.page.DetailsPageEntryReport;
import com.quadafen.playplex.reporting.reports.page.EPGEntryReport;
import com.quadafen.playplex.reporting.reports.page.HomeViewEnteredReport;
import com.quadafen.playplex.reporting.reports.time.DurationReport;
import com.quadafen.playplex.utils.LimitedQueue;

/**
 * One report overload is overridden per recorded report type. Java picks the overload at compile
 * time from the argument's static type, not from its runtime class.
 */
public class UserHistoryTracker extends BaseTracker {

    /**
     * The tracker's only state: every overload writes here and buildUserHistory reads it. Entries
     * are stored as strings taken at report time, so later changes to a report object do not alter
     * a recorded line.
     */
    private final LimitedQueue<String> userReports = new LimitedQueue<>(15);


    /**
     * The Context goes straight to BaseTracker; this class keeps no reference to it.
     */
    public UserHistoryTracker(Context context) {
        super(context);
    }


    /**
     * Every overload below shares this body: convert the report to text once and append it.
     * Nothing is filtered or deduplicated, so two identical reports yield two entries.
     */
    @Override
    public void report(AppOpenedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(VideoPlaybackTogglingReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(AutoPlayTogglingReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(DetailsPageEntryReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(EPGEntryReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(FranchiseViewClosedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(FreeTrialInitiatedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(FullscreenToggleReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(PlayFromBeginningReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(PurchaseSuccessfulEventReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(SessionExpiredReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(ShareButtonClickedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(VideoWatchedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(TveStatusChangedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(VideoStartedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(DurationReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(CountrySpecificReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(HorizontalSwipeOnClipsReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(HorizontalSwipeOnSeriesReport report) {
        userReports.add(report.toString());
    }

    /**
     * This overload takes a base type. A report whose static type at the call site is
     * SeriesTitleContainingReport is routed here even when its runtime class has its own overload
     * in this class.
     */
    @Override
    public void report(SeriesTitleContainingReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(CountryCheckCallReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(UnsupportedCountryReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(HomeViewEnteredReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(WatchNowClickedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(ClipsEpisodeTabChangeReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(SeasonSelectedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(EpisodeSelectedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(BackgroundClickedReport report) {
        userReports.add(report.toString());
    }

    @Override
    public void report(VerticalSwipeOnClipsReport report) {
        userReports.add(report.toString());
    }

    /**
     * Produces one line per stored entry, numbered from 0 in the queue's own index order. An empty
     * queue gives an empty string.
     */
    public String buildUserHistory() {
        StringBuilder builder = new StringBuilder();
        // Size is read once, so the loop makes exactly that many get calls, indexes 0 to size
        // minus 1.
        int size = userReports.size();
        for (int i = 0; i < size; i++) {
            // Every line ends in a newline, the last one included. Entries A and B give "#0: A"
            // and then "#1: B", each followed by a line break.
            builder.append("#" + i + ": " + userReports.get(i) + "\n");
        }
        return builder.toString();
    }
}
