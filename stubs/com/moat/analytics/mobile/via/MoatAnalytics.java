// Stand-in for Moat analytics, an ad-viewability service that no registry serves. Nothing is sent:
// start keeps the options and the application it is given.
package com.moat.analytics.mobile.via;

import android.app.Application;

public class MoatAnalytics {
    private static final MoatAnalytics instance = new MoatAnalytics();

    private MoatOptions options;
    private Application application;

    private MoatAnalytics() {
    }

    public static MoatAnalytics getInstance() {
        return instance;
    }

    public void start(MoatOptions options, Application application) {
        this.options = options;
        this.application = application;
    }
}
