/*
 * Collects analytics for a series' clips page and sends each event either to the tracker or to one
 * of three reporters. The series item is set once in the constructor and shared with the
 * tab-change and fullscreen reporters. The active clip is pushed to those same two on each change,
 * so their later reports carry the current clip. The page-entry and watch-now reports are built
 * here from the series and the clip.
 */
package com.quadafen.playplex.main.page.clips;

import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter;
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;
import com.quadafen.playplex.reporting.reports.WatchNowClickedReport;
import com.quadafen.playplex.reporting.reports.page.SeriesClipPageEntryReport;

public class ClipsTracker {
    private final Tracker tracker;
    private final ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter;
    private final FullScreenToggledClipsReporter fullScreenToggledReporter;
    private final VerticalScrollReporter verticalScrollReporter;
    /**
     * Kept for the series title and id used in the reports built here.
     */
    private SeriesItem seriesItem;

    public ClipsTracker(SeriesItem seriesItem, Tracker tracker, ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter, VerticalScrollReporter verticalScrollReporter, FullScreenToggledClipsReporter fullScreenToggledReporter) {
        this.tracker = tracker;
        this.clipsEpisodeTabChangeReporter = clipsEpisodeTabChangeReporter;
        this.fullScreenToggledReporter = fullScreenToggledReporter;
        this.verticalScrollReporter = verticalScrollReporter;

        setSeriesItem(seriesItem);
        // The tab-change reporter is told up front that the page shows clips.
        clipsEpisodeTabChangeReporter.setEpisodeToClips();
    }

    private void setSeriesItem(SeriesItem seriesItem) {
        // The series goes to both reporters and to this field together, so every report names the
        // same series.
        clipsEpisodeTabChangeReporter.setSeriesItem(seriesItem);
        fullScreenToggledReporter.setSeriesItem(seriesItem);
        this.seriesItem = seriesItem;
    }

    public void setActiveClip(Clip currentClip) {
        clipsEpisodeTabChangeReporter.setCurrentClip(currentClip);
        fullScreenToggledReporter.setCurrentClip(currentClip);
    }

    public void reportWatchNowClickedReport(Clip currentClip) {
        // Combines the clip's title, id, season number and related entity title with the series
        // title.
        tracker.report(new WatchNowClickedReport(
                currentClip.getTitle(),
                currentClip.getMgId(),
                seriesItem.getTitle(),
                currentClip.getSeasonNumber(),
                currentClip.getRelatedEntity().getTitle()
        ));
    }

    public void onDataLoaded() {
        clipsEpisodeTabChangeReporter.onDataReady();
    }

    public void onCreate() {
        clipsEpisodeTabChangeReporter.onCreate();
    }

    public void onFullscreenToggled(boolean fullscreen) {
        fullScreenToggledReporter.setMaximized(fullscreen);
    }

    public void onClipsShowing() {
        // The entry report carries only the series title and id, with no clip.
        tracker.report(new SeriesClipPageEntryReport(seriesItem.getTitle(), seriesItem.getId()));
    }

    public void onAutoScrollStarted() {
        // Scroll events go only to the vertical scroll reporter, which gets no series or clip from
        // this class.
        verticalScrollReporter.onAutoScrollStarted();
    }

    public void onPositionSettled(int position) {
        verticalScrollReporter.onPositionSettled(position);
    }

    public void onClipActivated() {
        verticalScrollReporter.onClipActivated();
    }

}
