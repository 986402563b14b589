/*
 * Groups reports into a session that starts on the first report or activity resume and ends five
 * minutes after a pause with no resume. Activity resume and pause callbacks are registered in the
 * constructor. A pause posts a delayed runnable that sends a session-expired report from the
 * helper's in-memory data and then stops the session. A resume cancels that runnable, first sends
 * any report left over from a session that never expired normally, then starts a session if none
 * is running. Each new session sends an app-opened report, which waits until the authentication
 * service is configured.
 */
package com.quadafen.playplex.reporting.mixpanel;

import android.os.Handler;

import com.quadafen.android.tveauthcomponent.model.TVESubscriber;
import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.ReportUtils;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.SessionExpiredReport;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted;
import com.quadafen.playplex.utils.log.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SessionManager {

    /**
     * 5 * 60 * 1000 = 300000 ms, which is how long a pause may last before the session expires.
     */
    private static final int SESSION_LENGTH_MS = 5 * 60 * 1000;

    private final MixPanelReportHelper mixPanelReportHelper;
    private final ReportUtils reportUtils;
    private final ITveAuthenticationService authenticationService;
    private final Tracker tracker;

    /**
     * Reports added in the current session, kept for equality lookups and cleared when the session
     * stops.
     */
    private final List<Report> reportList = new ArrayList<>();

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs this
     * object, so the runnable runs on that thread.
     */
    private final Handler sessionHandler = new Handler();
    private final Runnable sessionExpiredEventRunnable = new Runnable() {
        @Override
        public void run() {
            // The report is built before stopSession because stopping wipes the helper's sets and
            // resets the start timestamp the report reads.
            reportSessionExpired();
            stopSession();
        }

        private void reportSessionExpired() {
            tracker.report(
                    new SessionExpiredReport(mixPanelReportHelper.getEpisodesPlayedCounts(),
                            mixPanelReportHelper.getSessionDurationInMinutes(startSessionTimestamp),
                            mixPanelReportHelper.getPlayedSeriesInCurrentSession(),
                            mixPanelReportHelper.getPlayedEpisodesInCurrentSession()));
        }
    };

    private boolean isSessionRunning;
    private long startSessionTimestamp;


    @Inject
    public SessionManager(MixPanelSettings mixPanelSharedPreferencesTools,
                          ActivityLifecycleSessionManagerWatcher activityLifecycleManagerWatcher,
                          ITveAuthenticationService authenticationService, ReportUtils reportUtils,
                          Tracker tracker) {
        this.reportUtils = reportUtils;
        // The helper is built here from the same settings and tracker rather than injected, so its
        // in-memory session sets belong to this manager.
        mixPanelReportHelper = new MixPanelReportHelper(mixPanelSharedPreferencesTools, tracker);
        this.authenticationService = authenticationService;
        this.tracker = tracker;
        activityLifecycleManagerWatcher.registerCallbacks(this::activityResumed, this::activityPaused);
    }

    public void addReportToSession(Report report) {
        // Starting the session first matters: startSession wipes the helper data, and doing that
        // after storing would drop this report's names.
        startSession();
        Log.d("Session Report added " + report.getClass().getCanonicalName());
        reportList.add(report);
        mixPanelReportHelper.storeReportData(report);
    }

    public boolean isReportExistInSession(Report report) {
        return getLastReport(report) != null;
    }

    /**
     * Linear search that returns the first stored report equal to the argument, or null if none is
     * equal.
     */
    private Report getLastReport(Report report) {
        for (Report reportInList : reportList) {
            if (reportInList.equals(report)) {
                return reportInList;
            }
        }

        return null;
    }

    private void startSession() {
        if (!isSessionRunning) {
            Log.d("Session start");
            // Clears names left over from an earlier session before the new start time is
            // recorded.
            mixPanelReportHelper.wipeBasicData();
            isSessionRunning = true;
            startSessionTimestamp = System.currentTimeMillis();
            // The start time is also stored through the settings, beyond the in-memory field.
            mixPanelReportHelper.storeSessionStart(startSessionTimestamp);
            sendAppOpenedEvent();
        }

    }

    private void sendAppOpenedEvent() {
        if (authenticationService.isConfigured()) {
            tracker.report(reportUtils.buildAndUpdateAppOpenReport());
        } else {
            // The listener reports once and then unregisters itself, so later configuration events
            // send no further app-opened reports.
            authenticationService.registerConfigurationListener(new TveConfigurationCompleted() {
                @Override
                public void initializationCompleted(TVESubscriber subscriber) {
                    tracker.report(reportUtils.buildAndUpdateAppOpenReport());
                    authenticationService.unregisterConfigurationListener(this);
                }
            });
        }
    }

    public void activityResumed() {
        // Resuming within five minutes of a pause cancels the pending expiry, so the same session
        // continues.
        sessionHandler.removeCallbacks(sessionExpiredEventRunnable);
        // Any report left over from an earlier session is sent before startSession wipes the
        // stored series and episode data.
        mixPanelReportHelper.sendSessionEventAfterCrashIfNeeded();
        startSession();
    }

    private void activityPaused() {
        // removeCallbacks on resume removes every pending copy, so repeated pauses do not stack
        // expiries beyond the next resume.
        sessionHandler.postDelayed(sessionExpiredEventRunnable, SESSION_LENGTH_MS);
    }

    public boolean isSessionRunning() {
        return isSessionRunning;
    }

    private void stopSession() {
        // The guard makes a repeated stop do nothing; -1 marks that no session start is recorded.
        if (isSessionRunning) {
            Log.d("Session stop");
            isSessionRunning = false;
            startSessionTimestamp = -1;
            reportList.clear();
            mixPanelReportHelper.wipeBasicData();
            mixPanelReportHelper.updatePreviousAppOpenDate();
        }
    }
}
