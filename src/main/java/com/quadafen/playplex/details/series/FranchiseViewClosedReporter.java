/*
 * Measures how long a franchise view stays open and records the content types of episodes watched
 * past thirty seconds there. onClose then asks the inherited logic to send a report. onOpen must
 * come first, since canSendReport rejects an open time of zero.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.SeriesEpisodeReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;
import com.quadafen.playplex.reporting.reports.FranchiseViewClosedReport;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class FranchiseViewClosedReporter extends SeriesEpisodeReporter {

    /**
     * Zero until onOpen runs; it is not reset afterwards.
     */
    private long franchiseViewOpenTime;
    private final Set<String> franchiseEpisodesSet = new HashSet<>();
    private final MixPanelReportHelper mixPanelReportHelper;

    @Inject
    public FranchiseViewClosedReporter(Tracker tracker, MixPanelReportHelper mixPanelReportHelper) {
        super(tracker);
        this.mixPanelReportHelper = mixPanelReportHelper;
    }

    @Override
    protected Report createReport() {
        // Milliseconds since the last onOpen. For example, opening at 1000 and closing at 46000
        // gives 45000.
        long franchiseViewTime = System.currentTimeMillis() - franchiseViewOpenTime;
        String playedEpisodes = mixPanelReportHelper.getPlayedEpisodesInCurrentFranchise(franchiseEpisodesSet);
        return new FranchiseViewClosedReport(franchiseViewTime, playedEpisodes);
    }

    @Override
    protected boolean canSendReport() {
        return franchiseViewOpenTime > 0;
    }

    public void onClose() {
        trySendReport();
    }

    public void onOpen() {
        franchiseViewOpenTime = System.currentTimeMillis();
    }

    public void onVideoWatched(VideoTimeInfo timeInfo) {
        // 30000 ms is 30 seconds, and the comparison is strict, so exactly 30000 ms elapsed does
        // not count. seriesItem and currentEpisode are inherited fields, and the set drops
        // repeated content types.
        long videoWatchTimeLimit = 30000L;

        if (timeInfo.getElapsedTime() > videoWatchTimeLimit) {
            franchiseEpisodesSet.add(SeriesUtil.getContentType(seriesItem, currentEpisode));
        }
    }
}
