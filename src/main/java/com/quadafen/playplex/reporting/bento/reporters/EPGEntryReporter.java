/*
 * Sends at most one EPG entry report per visit. The first EPG response, successful or failed,
 * triggers it, and returning from settings allows it once more.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.domain.model.Schedule;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.page.EPGEntryReport;

import javax.inject.Inject;

public class EPGEntryReporter extends BaseReporter {
    private int showPosition;
    private Schedule schedule = Schedule.NONE;
    private boolean didReceiveResponse = false;
    /**
     * Set after a report goes out, and blocks repeats until onReturnedFromSettings clears it.
     */
    private boolean alreadySent = false;

    @Inject
    public EPGEntryReporter(Tracker tracker) {
        super(tracker);
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    @Override
    protected void report() {
        super.report();
        // Set only after super.report() returns, so if the tracker throws, a later event can still
        // send.
        alreadySent = true;
    }

    @Override
    protected Report createReport() {
        return new EPGEntryReport(schedule.getSeriesTitle(), schedule.getDuration(), showPosition);
    }

    @Override
    protected boolean canSendReport() {
        return didReceiveResponse && !alreadySent;
    }

    public void onEPGReceived(Schedule schedule) {
        didReceiveResponse = true;
        this.schedule = schedule;
        trySendReport();
    }

    public void onEpgError() {
        didReceiveResponse = true;
        this.schedule = Schedule.NONE;
        trySendReport();
    }

    /**
     * E.g. onEPGReceived sends once; onReturnedFromSettings then sends again with the same
     * schedule and showPosition, but does nothing if no response has arrived yet.
     */
    public void onReturnedFromSettings() {
        alreadySent = false;
        trySendReport();
    }
}
