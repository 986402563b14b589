/*
 * A page-entry report for the all-shows TV page that passes itself to the given tracker's report
 * method.
 */
package com.quadafen.playplex.reporting.reports.page;

import com.quadafen.playplex.reporting.tracker.BaseTracker;

public class AllShowsTvPageEntryReport extends AllShowsPageEntryReport {

    @Override
    public void track(BaseTracker tracker) {
        tracker.report(this);
    }
}
