/*
 * Fullscreen toggle reporter for clips. Its report carries the series title and id, the maximized
 * flag, and the current clip's mgid instead of an episode id.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.FullscreenToggleClipReport;

import javax.inject.Inject;

public class FullScreenToggledClipsReporter extends FullScreenToggledReporter {

    @Inject
    public FullScreenToggledClipsReporter(Tracker tracker) {
        super(tracker);
    }

    /**
     * setCurrentClip must run before a toggle is reported, because this reads currentClip
     * directly.
     */
    @Override
    protected String getMgid() {
        return currentClip.getMgId();
    }

    @Override
    protected Report createReport() {
        return new FullscreenToggleClipReport(seriesItem.getTitle(), seriesItem.getId(), isMaximized, getMgid());
    }
}
