/*
 * Static entry points only: each one forwards its arguments to the Facade singleton, so the Facade
 * holds all state, and init() is where the application and the reporting switch reach it.
 */
package com.quadafen.android.bento;

import android.app.Application;

import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.report.CoreReport;
import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.player.api.VMNPlayerContext;

/**
 * The library's face for the app: each call goes to the Facade.
 */
public final class Bento {

    private Bento() {
    }

    public static void init(Application application, boolean reporting) {
        Facade.getInstance().init(application, reporting);
    }

    /**
     * Enabling and disabling both call allowTracking for one report type, with true and false
     * respectively.
     */
    public static void enableTracking(ReportTypes type) {
        Facade.getInstance().allowTracking(type, true);
    }

    public static void disableTracking(ReportTypes type) {
        Facade.getInstance().allowTracking(type, false);
    }

    public static void setTveOrigin(String origin) {
        Facade.getInstance().setTveOrigin(origin);
    }

    public static void report(CoreReport report) {
        Facade.getInstance().report(report);
    }

    public static void setPlayerContext(VMNPlayerContext playerContext) {
        Facade.getInstance().setPlayerContext(playerContext);
    }
}
