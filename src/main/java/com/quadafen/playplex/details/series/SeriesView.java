/*
 * Declares what a series details screen must do: update the season list, control video, and handle
 * accessibility and authentication overlays. It also takes timing getters such as getLoadTime from
 * its parent interfaces, which the tracker reads as a VideoTimeInfo. NONE is a null object: every
 * method does nothing and every time getter returns 0, so a holder can keep NONE instead of null
 * when no screen is attached.
 */
package com.quadafen.playplex.details.series;

import android.support.annotation.UiThread;

import com.quadafen.playplex.domain.model.Episode;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.main.BaseView;
import com.quadafen.playplex.video.VideoState;

import java.util.List;

/**
 * Marks every method of the interface as meant for the main thread, a contract that Android's lint
 * checks at call sites.
 */
@UiThread
public interface SeriesView extends BaseView, VideoTimeInfo {

    SeriesView NONE = new SeriesView() {
        @Override
        public void updateSeasons(SeriesItem item, List<Season> seasons) {

        }

        @Override
        public void switchToPortrait() {

        }

        @Override
        public void finish() {

        }

        @Override
        public void swipeToSeasonsTabFor(Episode episode, Episode episode1) {

        }

        @Override
        public void setVideoState(VideoState videoState) {

        }

        @Override
        public void startVideo() {

        }

        @Override
        public void pauseVideo() {

        }

        @Override
        public void initVideo(Episode episode, long pos) {

        }

        @Override
        public void playFromBeginning() {

        }

        @Override
        public void prefetchVideo() {

        }

        @Override
        public void setActiveSeason(int seasonNumber) {

        }

        @Override
        public void setVideoPlayerContentDescription(String defaultContentDescription, Episode playFromBeginningEpisode) {

        }

        @Override
        public void moveAccessibilityFocus() {

        }

        @Override
        public void showSuccessMessageIfNeeded() {

        }

        @Override
        public void showContentNotAuthenticatedScreen() {

        }

        @Override
        public void removeContentNotAuthenticatedScreen() {

        }

        @Override
        public void hideLoader() {

        }

        // Because of these zeros, any consumer handed NONE as its VideoTimeInfo sees zero
        // position, elapsed and load time. For example, reportUserWatchedVideoFor30Seconds would
        // set loadTime to 0.
        @Override
        public long getCurrentPosition() {
            return 0;
        }

        @Override
        public long getElapsedTime() {
            return 0;
        }

        @Override
        public long getLoadTime() {
            return 0;
        }
    };

    void updateSeasons(SeriesItem seriesItem, List<Season> allSeasons);

    void switchToPortrait();

    void finish();

    /**
     * Takes two episodes, the one to play and the one to show as selected; they may differ.
     */
    void swipeToSeasonsTabFor(Episode episodeToPlay, Episode preSelectedEpisode);

    void setVideoState(VideoState videoState);

    void startVideo();

    void pauseVideo();

    /**
     * pos is passed as a long, the same type getCurrentPosition returns.
     */
    void initVideo(Episode episodeToPlay, long pos);

    void playFromBeginning();

    void prefetchVideo();

    void setActiveSeason(int currentItem);

    void setVideoPlayerContentDescription(String defaultContentDescription, Episode playFromBeginningEpisode);

    void moveAccessibilityFocus();

    void showSuccessMessageIfNeeded();

    void showContentNotAuthenticatedScreen();

    void removeContentNotAuthenticatedScreen();

    void hideLoader();

    /**
     * NONE returns 0 here as well.
     */
    long getCurrentPosition();
}
