/*
 * Reports fullscreen toggles for series episodes. Each setMaximized call stores the new state and,
 * once a series item is known, sends a report with the episode title, series title and id,
 * maximized flag and an mgid. Subclasses change where the mgid comes from or what gates sending.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.SeriesEpisodeReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport;

import javax.inject.Inject;

public class FullScreenToggledReporter extends SeriesEpisodeReporter {

    protected boolean isMaximized;
    protected Clip currentClip;

    @Inject
    public FullScreenToggledReporter(Tracker tracker) {
        super(tracker);
    }

    @Override
    protected Report createReport() {
        return new FullscreenToggleReport(currentEpisode.getTitle(), seriesItem.getTitle(), seriesItem.getId(),
                isMaximized, getMgid());
    }

    /**
     * Defaults to the current episode's id; the clips subclass returns its clip's mgid instead.
     */
    protected String getMgid() {
        return currentEpisode.getId();
    }

    @Override
    protected boolean canSendReport() {
        return seriesItem != null;
    }

    public void setMaximized(boolean maximized) {
        isMaximized = maximized;
        trySendReport();
    }

    public void setCurrentClip(@NonNull Clip currentClip) {
        this.currentClip = currentClip;
    }
}
