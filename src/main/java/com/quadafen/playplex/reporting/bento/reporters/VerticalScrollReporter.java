package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.VerticalSwipeOnClipsReport;

/**
 * Reports a swipe to another clip of the series. A move the list makes by itself is not a swipe,
 * and neither is settling again on the clip that is already showing.
 */
public class VerticalScrollReporter extends BaseReporter {

    private final SeriesItem seriesItem;
    private boolean autoScrolling;
    private int settledPosition = -1;
    private boolean positionChanged;

    public VerticalScrollReporter(Tracker tracker, SeriesItem seriesItem) {
        super(tracker);
        this.seriesItem = seriesItem;
    }

    public void onAutoScrollStarted() {
        autoScrolling = true;
    }

    public void onPositionSettled(int position) {
        positionChanged = settledPosition != -1 && position != settledPosition;
        settledPosition = position;
    }

    public void onClipActivated() {
        trySendReport();
        autoScrolling = false;
        positionChanged = false;
    }

    @Override
    protected boolean canSendReport() {
        return positionChanged && !autoScrolling;
    }

    @Override
    protected Report createReport() {
        return new VerticalSwipeOnClipsReport(seriesItem.getTitle());
    }
}
