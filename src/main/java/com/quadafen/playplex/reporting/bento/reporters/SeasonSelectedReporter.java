/*
 * Reports season selection on a series page once three conditions hold together: the data is
 * ready, the page is active and the season tabs are initialized. Every event that can complete or
 * repeat those conditions calls trySendReport, and no flag blocks repeats, so each qualifying
 * event sends a report.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.SeriesEpisodeReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport;

import javax.inject.Inject;

public class SeasonSelectedReporter extends SeriesEpisodeReporter {

    private Season season;
    private boolean isSeasonTabsViewInitialized;
    private boolean isOnlySeason;
    private boolean isDataReady;
    private int seriesItemPosition;
    private boolean isPageActive;

    @Inject
    public SeasonSelectedReporter(Tracker tracker) {
        super(tracker);
    }

    public void setSeriesItemPosition(int seriesItemPosition) {
        this.seriesItemPosition = seriesItemPosition;
    }

    public void onDataReady() {
        isDataReady = true;
        trySendReport();
    }

    public void onActivate() {
        isPageActive = true;
        trySendReport();
    }

    public void onReturnedFromSettings() {
        trySendReport();
    }

    /**
     * Only closes the gate; onActivate reopens it and sends again if the data and tabs are ready.
     */
    public void onDeactivate() {
        isPageActive = false;
    }

    public void onSeasonTabsViewInitialized(Season season, boolean isOnlySeason) {
        this.season = season;
        this.isOnlySeason = isOnlySeason;
        isSeasonTabsViewInitialized = true;
        trySendReport();
    }

    /**
     * E.g. after onDataReady, onActivate and onSeasonTabsViewInitialized have all run, each later
     * call here sends one more report.
     */
    public void onSeasonSelected(Season season) {
        this.season = season;
        trySendReport();
    }

    @Override
    protected Report createReport() {
        return new SeasonSelectedReport(currentEpisode.getTitle(), seriesItemPosition,
                seriesItem.getTitle(), seriesItem.getId());
    }

    @Override
    protected boolean canSendReport() {
        return isDataReady && isPageActive && isSeasonTabsViewInitialized;
    }
}
