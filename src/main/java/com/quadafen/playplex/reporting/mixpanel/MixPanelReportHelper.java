/*
 * Gathers the distinct episode and show names from VideoStartedReport events in the current
 * session, keeping them in memory and copying them to MixPanelSettings on each change. Sets are
 * rendered as quoted, bracketed lists for the session-expired report. When a stored task-removed
 * timestamp shows that the last session ended without a normal expiry, a session-expired report is
 * built from the stored values and sent once, and the stored markers are then wiped.
 */
package com.quadafen.playplex.reporting.mixpanel;

import android.support.annotation.NonNull;

import com.quadafen.playplex.reporting.Report;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.reports.SessionExpiredReport;
import com.quadafen.playplex.reporting.reports.VideoStartedReport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

public class MixPanelReportHelper {

    /**
     * These pieces build a list text such as ["a","b"] from a set of names.
     */
    private static final String LIST_PREFIX = "[";
    private static final String LIST_SUFFIX = "]";
    private static final String LIST_SEPARATOR = ",";
    private static final String QUOTE = "\"";

    private final MixPanelSettings mixPanelSharedPreferencesTools;
    private final Tracker tracker;

    /**
     * Sets drop duplicates, so playing the same episode twice adds one to the count only once.
     */
    private final Set<String> episodesInCurrentSession = new HashSet<>();
    private final Set<String> seriesInCurrentSession = new HashSet<>();

    @Inject
    public MixPanelReportHelper(MixPanelSettings mixPanelSharedPreferencesTools, Tracker tracker) {
        this.mixPanelSharedPreferencesTools = mixPanelSharedPreferencesTools;
        this.tracker = tracker;
    }

    String getPlayedSeriesInCurrentSession() {
        return createReportFromSet(seriesInCurrentSession);
    }

    String getPlayedEpisodesInCurrentSession() {
        return createReportFromSet(episodesInCurrentSession);
    }

    int getEpisodesPlayedCounts() {
        return episodesInCurrentSession.size();
    }

    /**
     * Only VideoStartedReport updates the data; other report types are ignored.
     */
    void storeReportData(Report report) {
        if (report instanceof VideoStartedReport) {
            VideoStartedReport startedReport = (VideoStartedReport) report;
            //storing to the currentSession fields
            episodesInCurrentSession.add(startedReport.contentName);
            // The episode set is saved after every started video, even when the episode name was
            // already present.
            mixPanelSharedPreferencesTools.storePlayedEpisodeSet(episodesInCurrentSession);
            // The series set is saved only when a new show name appears, which avoids rewriting an
            // unchanged set.
            if (!seriesInCurrentSession.contains(startedReport.showName)) {
                seriesInCurrentSession.add(startedReport.showName);
                mixPanelSharedPreferencesTools.storePlayedSeriesSet(seriesInCurrentSession);
            }
        }
    }

    public String getPlayedEpisodesInCurrentFranchise(Set<String> playedEpisodes) {
        return createReportFromSet(playedEpisodes);
    }

    /**
     * Converts elapsed milliseconds to minutes; for example, 90000 ms since the start gives 90000
     * / 1000 / 60 = 1.5.
     */
    float getSessionDurationInMinutes(long sessionStartTimestamp) {
        return (System.currentTimeMillis() - sessionStartTimestamp) / 1000f / 60;
    }

    public void sendSessionEventAfterCrashIfNeeded() {
        long watchdogServiceTaskRemovedTimestamp = mixPanelSharedPreferencesTools.getWatchdogServiceTaskRemovedTimestamp();
        // -1 means that no task-removed timestamp is stored, so there is nothing to recover.
        if (watchdogServiceTaskRemovedTimestamp != -1L) {
            SessionExpiredReport report = buildSessionExpiredReport(watchdogServiceTaskRemovedTimestamp);
            tracker.report(report);
            // The stored markers are wiped only after the report is handed to the tracker, so the
            // next resume does not send the report again.
            mixPanelSharedPreferencesTools.wipeWatchdogServiceTaskRemovedTimestamp();
            mixPanelSharedPreferencesTools.wipeSessionCount();
            mixPanelSharedPreferencesTools.updatePreviousAppOpenDate();
        }
    }

    @NonNull
    public SessionExpiredReport buildSessionExpiredReport(long watchdogServiceTaskRemovedTimestamp) {
        return new SessionExpiredReport(mixPanelSharedPreferencesTools.getEpisodesPlayedCountsFromPrefs(),
                        mixPanelSharedPreferencesTools.getSessionDurationInMinutesFromPrefs(watchdogServiceTaskRemovedTimestamp),
                        getPlayedSeriesInCurrentSessionFromPrefs(), getPlayedEpisodesInCurrentSessionFromPrefs());
    }

    /**
     * Clears both the in-memory sets and their stored copies, so a new session starts with no
     * names and a count of zero.
     */
    void wipeBasicData() {
        episodesInCurrentSession.clear();
        seriesInCurrentSession.clear();
        mixPanelSharedPreferencesTools.wipeSeriesEpisodesData();
    }

    public String getPlayedSeriesInCurrentSessionFromPrefs() {
        return createReportFromSet(mixPanelSharedPreferencesTools.getSeriesPlayedSetFromSharedPreferences());
    }

    public String getPlayedEpisodesInCurrentSessionFromPrefs() {
        return createReportFromSet(mixPanelSharedPreferencesTools.getEpisodesPlayedSetFromSharedPreferences());
    }

    /**
     * Returns null for a null or empty set rather than "[]". Elements follow the set's iterator
     * order, so for a HashSet the order is not fixed. For example, a set holding a and b gives
     * ["a","b"] or ["b","a"].
     */
    private String createReportFromSet(Set<String> episodesSet) {
        String result = null;
        if (episodesSet != null && !episodesSet.isEmpty()) {
            Iterator<String> iterator = episodesSet.iterator();
            StringBuilder builder = new StringBuilder(LIST_PREFIX);
            while (iterator.hasNext()) {
                builder.append(QUOTE).append(iterator.next()).append(QUOTE).append(LIST_SEPARATOR);
            }
            applySuffix(builder);
            result = builder.toString();
        }
        return result;
    }

    private void applySuffix(StringBuilder builder) {
        // The set is non-empty, so the builder always ends with a separator after "[", and this
        // removes it. For example, ["a", becomes ["a before the "]" is appended.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        builder.append(LIST_SUFFIX);
    }

    public void storeSessionStart(long sessionStartTimestamp) {
        mixPanelSharedPreferencesTools.storeSessionStart(sessionStartTimestamp);
    }

    public void updatePreviousAppOpenDate() {
        mixPanelSharedPreferencesTools.updatePreviousAppOpenDate();
    }
}
