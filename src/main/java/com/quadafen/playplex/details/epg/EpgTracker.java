/*
 * Forwards EPG and fullscreen events to two reporters. Schedule results and errors go to both, the
 * MGID and maximized state go only to the fullscreen reporter, and show position and returns from
 * settings go only to the entry reporter.
 */
package com.quadafen.playplex.details.epg;

import com.quadafen.playplex.domain.model.Schedule;
import com.quadafen.playplex.reporting.bento.reporters.EPGEntryReporter;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledEpgReporter;

import javax.inject.Inject;

public class EpgTracker {

    private final FullScreenToggledEpgReporter fullScreenToggledReporter;
    private final EPGEntryReporter epgEntryReporter;

    @Inject
    EpgTracker(FullScreenToggledEpgReporter fullScreenToggledReporter, EPGEntryReporter epgEntryReporter) {
        this.fullScreenToggledReporter = fullScreenToggledReporter;
        this.epgEntryReporter = epgEntryReporter;
    }

    /**
     * The position is passed through unchanged, with no range check.
     */
    public void setShowPosition(int showPosition) {
        epgEntryReporter.setShowPosition(showPosition);
    }

    public void setMGID(String mgid) {
        fullScreenToggledReporter.setMgid(mgid);
    }

    /**
     * The fullscreen reporter is notified before the entry reporter; onEpgError keeps the same
     * order.
     */
    public void onEpgReceived(Schedule schedule) {
        fullScreenToggledReporter.onEpgReceived(schedule);
        epgEntryReporter.onEPGReceived(schedule);
    }

    public void onEpgError() {
        fullScreenToggledReporter.onEpgError();
        epgEntryReporter.onEpgError();
    }

    public void onFullscreenToggled(boolean maximized) {
        fullScreenToggledReporter.setMaximized(maximized);
    }

    public void onReturnedFromSettings() {
        epgEntryReporter.onReturnedFromSettings();
    }
}
