/*
 * Remembers the series id from the latest tab change until a report is sent, so a reporter can
 * check whether a report is still pending for that series.
 */
package com.quadafen.playplex.reporting.bento.watcher;

import android.support.annotation.NonNull;

public class ClipsEpisodeTabChangeReportWatcher {

    private String seriesMgId;

    public void onTabChanged(String seriesMgId) {
        this.seriesMgId = seriesMgId;
    }

    public boolean hasPendingReportForSeries(@NonNull String seriesId) {

        return seriesId.equals(seriesMgId);
    }

    public void reportSent() {
        seriesMgId = null;
    }
}
