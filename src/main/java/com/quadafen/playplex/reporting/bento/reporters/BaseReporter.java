/*
 * Template for analytics reporters: trySendReport checks the subclass's canSendReport gate and, if
 * it passes, report builds a Report with createReport and hands it to the Tracker.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import android.support.annotation.CallSuper;

import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;

public abstract class BaseReporter {
    protected Tracker tracker;

    public BaseReporter(Tracker tracker) {
        this.tracker = tracker;
    }

    protected void trySendReport() {
        if (canSendReport()) {
            report();
        }
    }

    /**
     * Overrides must call super, because only this line sends to the tracker.
     */
    @CallSuper
    protected void report() {
        tracker.report(createReport());
    }

    protected abstract boolean canSendReport();

    protected abstract Report createReport();
}
