// Stand-in for New Relic's ApplicationStateMonitor: counts the activities started and not yet
// stopped.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor instance = new ApplicationStateMonitor();

    private int activeActivities;

    private ApplicationStateMonitor() {
    }

    public static ApplicationStateMonitor getInstance() {
        return instance;
    }

    public synchronized void activityStarted() {
        activeActivities++;
    }

    public synchronized void activityStopped() {
        if (activeActivities > 0) {
            activeActivities--;
        }
    }
}
