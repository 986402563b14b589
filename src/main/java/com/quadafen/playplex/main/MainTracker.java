/*
 * Sends analytics reports through Tracker when the home view is entered, when a carousel is swiped
 * and when the Chromecast connection changes. Setters and onPageScrolled record paging state. A
 * swipe is reported only when a new page has been selected and a nonzero scroll increment is
 * recorded, and both are then reset so that one swipe gives one report. Home-entered reports carry
 * the first item's title and the current position.
 */
package com.quadafen.playplex.main;

import android.support.annotation.NonNull;

import com.quadafen.playplex.main.model.HomeModel;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.constants.ReportingValues;
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport;
import com.quadafen.playplex.reporting.reports.HomeViewSwipedReport;
import com.quadafen.playplex.reporting.reports.page.HomeViewEnteredReport;

import javax.inject.Inject;

public class MainTracker {

    private final Tracker tracker;

    private boolean newPageSelected = false;

    private int currentItemPosition;
    private int increment = 0;

    /**
     * Starts as HomeModel.NONE, so sendHomeViewEnteredReport can read a title even before
     * setFirstItem is called.
     */
    private HomeModel firstItem = HomeModel.NONE;

    @Inject
    public MainTracker(final Tracker tracker) {
        this.tracker = tracker;
    }

    public void setFirstItem(@NonNull final HomeModel firstItem) {
        this.firstItem = firstItem;
    }

    public void setCurrentItemPosition(int currentItemPosition) {
        this.currentItemPosition = currentItemPosition;
    }

    public void setNewPageSelected(final boolean newPageSelected) {
        this.newPageSelected = newPageSelected;
    }

    public void onPageScrolled(final int increment) {
        this.increment = increment;
    }

    boolean shouldSendCarouselSwipeCall() {
        return newPageSelected && increment != 0;
    }

    public void onChangedToHome() {
        sendHomeViewEnteredReport();
    }

    public void onCarouselSwipe(final String carouselName) {
        // Example: after setNewPageSelected(true), onPageScrolled(1) and position 2, the report
        // carries position 2 and the state resets, so a repeat call with no new scroll sends
        // nothing. A negative position blocks the report and leaves both flags set.
        if (shouldSendCarouselSwipeCall() && currentItemPosition >= 0) {
            tracker.report(new HomeViewSwipedReport(carouselName, currentItemPosition));
            newPageSelected = false;
            increment = 0;
        }
    }

    public void onReturnedToMainContainer() {
        sendHomeViewEnteredReport();
    }

    private void sendHomeViewEnteredReport() {
        tracker.report(new HomeViewEnteredReport(firstItem.getTitle(), currentItemPosition));
    }

    public void onChromecastConnectivityChanged(final ReportingValues.Chromecast.Status status) {
        // The first argument is always true. The second is true only for CONNECTED, so every other
        // status is reported as not connected.
        final ChromecastConnectionReport report = new ChromecastConnectionReport(true,
                status == ReportingValues.Chromecast.Status.CONNECTED);
        tracker.report(report);
    }
}
