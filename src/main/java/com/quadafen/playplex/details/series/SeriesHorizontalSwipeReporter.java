/*
 * Sends one horizontal-swipe report for a series through the Tracker, but only after both the data
 * is ready and a swipe has happened, in either order. Once dataReady is raised it stays set, while
 * shouldSendReport is cleared after each send. As a result, swipes made before the data is ready
 * collapse into a single report.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.HorizontalSwipeOnSeriesReport;
import com.quadafen.playplex.utils.NullObjectUtils;

import javax.inject.Inject;

public class SeriesHorizontalSwipeReporter {

    private final Tracker tracker;
    private boolean dataReady;
    private boolean shouldSendReport;
    SeriesItem seriesItem = SeriesItem.NONE;
    Episode currentEpisode = Episode.NONE;

    @Inject
    public SeriesHorizontalSwipeReporter(Tracker tracker) {
        this.tracker = tracker;
    }

    public void setSeriesItem(SeriesItem seriesItem) {
        this.seriesItem = seriesItem;
    }

    public void setCurrentEpisode(Episode episode) {
        // Null becomes Episode.NONE, so runReport can call isSet without a null check.
        currentEpisode = NullObjectUtils.getOrDefault(episode, Episode.NONE);
    }

    public void onDataReady() {
        dataReady = true;
        trySendReport();
    }

    public void onSwipePerformed() {
        shouldSendReport = true;
        trySendReport();
    }

    private void trySendReport() {
        if (dataReady && shouldSendReport) {
            // The flag is cleared before reporting. For example, two swipes followed by
            // onDataReady send one report, and each later swipe sends exactly one more.
            shouldSendReport = false;
            runReport();
        }
    }

    /**
     * Public and unguarded, so calling it directly reports at once, whatever the flags are.
     */
    public void runReport() {
        if (currentEpisode.isSet()) {
            tracker.report(new HorizontalSwipeOnSeriesReport(seriesItem.getTitle(), currentEpisode.getId(), currentEpisode.getTitle()));
        } else {
            // When no episode is set, the id and title are sent as empty strings.
            tracker.report(new HorizontalSwipeOnSeriesReport(seriesItem.getTitle(), "", ""));
        }
    }
}
