/*
 * Sends a clips/episode tab-change report at most once per tab change by overriding the hooks of
 * SeriesEpisodeReporter. Both onCreate and onDataReady call trySendReport, since either may be the
 * last to supply the needed data. The report is allowed only when a series item is known, an
 * episode is set or the direction is episode-to-clips, and the shared watcher still holds a
 * pending change for that series. After the report is sent, the watcher is cleared, so later calls
 * send nothing until the next tab change.
 */
package com.quadafen.playplex.reporting.bento.watcher;

import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.SeriesEpisodeReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport;
import com.quadafen.playplex.utils.NullObjectUtils;

public class ClipsEpisodeTabChangeReporter extends SeriesEpisodeReporter {

    private final ClipsEpisodeTabChangeReportWatcher clipsEpisodeTabChangeReportWatcher;

    protected Clip currentClip = Clip.NONE;
    /**
     * Direction flag: true means episode-to-clips and false (the default) means clips-to-episode;
     * it is passed into the report.
     */
    private boolean isEpisodeToClips;

    public ClipsEpisodeTabChangeReporter(Tracker tracker, ClipsEpisodeTabChangeReportWatcher clipsEpisodeTabChangeReportWatcher) {
        super(tracker);
        this.clipsEpisodeTabChangeReportWatcher = clipsEpisodeTabChangeReportWatcher;
    }

    public void onDataReady() {
        trySendReport();
    }

    public void onCreate() {
        trySendReport();
    }

    @Override
    protected boolean canSendReport() {
        // The null check on seriesItem runs first so getId is never called on null; in the
        // episode-to-clips direction no episode needs to be set.
        return seriesItem != null && (currentEpisode.isSet() || isEpisodeToClips) && clipsEpisodeTabChangeReportWatcher.hasPendingReportForSeries(seriesItem.getId());
    }

    @Override
    protected void report() {
        super.report();
        // Clearing the watcher after the base report stops a second onCreate or onDataReady from
        // sending the same tab change again.
        clipsEpisodeTabChangeReportWatcher.reportSent();
    }

    @Override
    protected Report createReport() {
        return new ClipsEpisodeTabChangeReport(currentEpisode.getTitle(), seriesItem.getTitle(), seriesItem.getId(), isEpisodeToClips);
    }

    public void setEpisodeToClips() {
        this.isEpisodeToClips = true;
    }

    public void setClipsToEpisode() {
        this.isEpisodeToClips = false;
    }

    public void setCurrentClip(Clip clip) {
        // A null clip is stored as Clip.NONE, so currentClip is never null.
        this.currentClip = NullObjectUtils.getOrDefault(clip, Clip.NONE);
    }
}
