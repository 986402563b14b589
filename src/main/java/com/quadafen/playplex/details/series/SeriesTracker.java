/*
 * Fans series-page analytics out to six reporters and sends some user actions to a Tracker as
 * reports. It keeps the current series item and episode and pushes every change of them to the
 * reporters. Call the setters before the report methods: onPlayFromBeginningClicked and
 * onShareButtonClicked read the stored values, which are SeriesItem.NONE and Episode.NONE until
 * set. onOpen and onClose bracket the page's life, and season tracking is active only inside the
 * span the franchise reporter opens and closes.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledReporter;
import com.quadafen.playplex.reporting.bento.reporters.SeasonSelectedReporter;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;
import com.quadafen.playplex.reporting.reports.PlayFromBeginningReport;
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport;
import com.quadafen.playplex.reporting.reports.VideoStartedReport;
import com.quadafen.playplex.reporting.reports.page.DetailsPageEntryReport;
import com.quadafen.playplex.utils.NullObjectUtils;

import javax.inject.Inject;

public class SeriesTracker {

    private final Tracker tracker;
    private final SeasonSelectedReporter seasonSelectedReporter;
    private final SeriesHorizontalSwipeReporter horizontalSwipeReporter;
    private final ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter;
    private final FullScreenToggledReporter fullScreenToggledReporter;
    private final VideoWatchedReporter videoWatchedReporter;
    private final FranchiseViewClosedReporter franchiseViewClosedReporter;
    /**
     * Starts as the null object, so a report built before setSeriesItem reads NONE's title and id
     * instead of calling through null.
     */
    private SeriesItem seriesItem = SeriesItem.NONE;
    private Episode episode = Episode.NONE;

    @Inject
    SeriesTracker(Tracker tracker,
                  SeasonSelectedReporter seasonSelectedReporter,
                  SeriesHorizontalSwipeReporter horizontalSwipeReporter,
                  ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter,
                  VideoWatchedReporter videoWatchedReporter,
                  FranchiseViewClosedReporter franchiseViewClosedReporter,
                  FullScreenToggledReporter fullScreenToggledReporter) {
        this.tracker = tracker;
        this.seasonSelectedReporter = seasonSelectedReporter;
        this.horizontalSwipeReporter = horizontalSwipeReporter;
        this.clipsEpisodeTabChangeReporter = clipsEpisodeTabChangeReporter;
        this.fullScreenToggledReporter = fullScreenToggledReporter;
        this.videoWatchedReporter = videoWatchedReporter;
        this.franchiseViewClosedReporter = franchiseViewClosedReporter;

        // Runs once per tracker, before any series item or episode is set, so the tab-change
        // reporter is configured as soon as it is injected.
        clipsEpisodeTabChangeReporter.setClipsToEpisode();
    }


    /**
     * Stores the item as given, with no default, and passes the same reference to all six
     * reporters. A null argument leaves the field null, and the report methods then throw a
     * NullPointerException on getTitle.
     */
    public void setSeriesItem(SeriesItem seriesItem) {
        this.seriesItem = seriesItem;
        seasonSelectedReporter.setSeriesItem(seriesItem);
        horizontalSwipeReporter.setSeriesItem(seriesItem);
        clipsEpisodeTabChangeReporter.setSeriesItem(seriesItem);
        fullScreenToggledReporter.setSeriesItem(seriesItem);
        videoWatchedReporter.setSeriesItem(seriesItem);
        franchiseViewClosedReporter.setSeriesItem(seriesItem);
    }

    public void setCurrentEpisode(Episode episode) {
        // The field takes the value getOrDefault returns, with Episode.NONE as the fallback, but
        // the reporters below receive the argument exactly as passed.
        this.episode = NullObjectUtils.getOrDefault(episode, Episode.NONE);
        seasonSelectedReporter.setCurrentEpisode(episode);
        horizontalSwipeReporter.setCurrentEpisode(episode);
        clipsEpisodeTabChangeReporter.setCurrentEpisode(episode);
        fullScreenToggledReporter.setCurrentEpisode(episode);
        videoWatchedReporter.setCurrentEpisode(episode);
        franchiseViewClosedReporter.setCurrentEpisode(episode);
    }

    /**
     * Only the season reporter uses the position.
     */
    public void setSeriesItemPosition(int currentPosition) {
        seasonSelectedReporter.setSeriesItemPosition(currentPosition);
    }


    /**
     * onClose undoes these steps in reverse order, so the franchise reporter's open and close
     * enclose the season reporter's active span.
     */
    public void onOpen() {
        franchiseViewClosedReporter.onOpen();
        onActivate();
    }

    public void onClose() {
       onDeactivate();
        franchiseViewClosedReporter.onClose();
    }

    /**
     * Only these three reporters are told that data is ready.
     */
    public void onDataReady() {
        seasonSelectedReporter.onDataReady();
        horizontalSwipeReporter.onDataReady();
        clipsEpisodeTabChangeReporter.onDataReady();
    }

    private void onActivate() {
        seasonSelectedReporter.onActivate();
    }

    private void onDeactivate() {
        seasonSelectedReporter.onDeactivate();
    }

    public void onSeasonSelected(Season season) {
        seasonSelectedReporter.onSeasonSelected(season);
    }

    /**
     * The episode fields come from the argument, not the stored episode, but the show and content
     * names come from the stored seriesItem, so setSeriesItem must come first. The 30-second
     * threshold in the name is not checked here; the caller decides when to report.
     */
    public void reportUserWatchedVideoFor30Seconds(Episode episode, VideoTimeInfo info) {
        final VideoStartedReport report = new VideoStartedReport( episode.getEntityType(), episode.getId());
        report.showName = seriesItem.getTitle();
        report.contentName = SeriesUtil.getContentType(seriesItem, episode);
        report.showDuration = episode.getDuration();
        report.loadTime = info.getLoadTime();
        tracker.report(report);
    }

    /**
     * Both reporters receive the same info object.
     */
    public void onVideoWatched(VideoTimeInfo info) {
        videoWatchedReporter.onVideoWatched(info);
        franchiseViewClosedReporter.onVideoWatched(info);
    }

    /**
     * Uses the stored episode and series item. For example, if setCurrentEpisode was never called,
     * the report carries Episode.NONE's title.
     */
    public void onPlayFromBeginningClicked() {
        PlayFromBeginningReport report = new PlayFromBeginningReport(episode.getTitle(), seriesItem.getTitle(), seriesItem.getId());
        tracker.report(report);
    }

    public void onShareButtonClicked() {
        final ShareButtonClickedReport report = new ShareButtonClickedReport(seriesItem.getTitle(), episode.getTitle());
        tracker.report(report);
    }

    /**
     * Forwards to onSwipePerformed on the swipe reporter.
     */
    public void enableTrackSwipeEvents() {
        horizontalSwipeReporter.onSwipePerformed();
    }

    /**
     * The episode parameter shadows the field, so the entry report describes the episode passed
     * in, not the one set through setCurrentEpisode. Only the series title and id come from
     * fields.
     */
    public void onSeasonsTabInitialized(Season currentSeason, boolean forceSeasonsTab, Episode episode) {
        seasonSelectedReporter.onSeasonTabsViewInitialized(currentSeason, forceSeasonsTab);
        final DetailsPageEntryReport detailsPageEntryReport = new DetailsPageEntryReport(episode.getTitle(), episode.isAuthRequired(), episode.getDuration(), episode.getSeasonNumber(), episode.getEpisodeNumber(), seriesItem.getTitle(), seriesItem.getId());
        tracker.report(detailsPageEntryReport);
    }

    public void onFullscreenToggled(boolean fullscreen) {
        fullScreenToggledReporter.setMaximized(fullscreen);
    }

    public void onReturnedFromSettings() {
        seasonSelectedReporter.onReturnedFromSettings();
    }
}
