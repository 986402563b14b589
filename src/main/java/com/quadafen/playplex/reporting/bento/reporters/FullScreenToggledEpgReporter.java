/*
 * Fullscreen toggle reporter for the EPG screen. It swaps the series-item gate for a gate on the
 * EPG response and reports only the stored mgid and the maximized flag, while the inherited
 * setMaximized still triggers sending.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.domain.model.Schedule;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.FullscreenToggleEpgReport;

import javax.inject.Inject;

public class FullScreenToggledEpgReporter extends FullScreenToggledReporter {
    private Schedule schedule = Schedule.NONE;
    private boolean didReceiveResponse = false;
    /**
     * Null until setMgid is called, and passed to the report as is.
     */
    private String mgid;

    @Inject
    public FullScreenToggledEpgReporter(Tracker tracker) {
        super(tracker);
    }

    @Override
    protected Report createReport() {
        return new FullscreenToggleEpgReport(mgid, isMaximized);
    }

    @Override
    protected boolean canSendReport() {
        // Either onEpgReceived or onEpgError opens this gate, but neither sends a report by
        // itself.
        return didReceiveResponse;
    }

    public void onEpgReceived(Schedule schedule) {
        didReceiveResponse = true;
        this.schedule = schedule;
    }

    public void onEpgError() {
        didReceiveResponse = true;
        this.schedule = Schedule.NONE;
    }

    public void setMgid(String mgid) {
        this.mgid = mgid;
    }
}
