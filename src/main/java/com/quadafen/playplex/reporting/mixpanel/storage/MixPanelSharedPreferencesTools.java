/*
 * Implements MixPanelSettings on one SharedPreferences instance, keeping the session start, the
 * played episode and series sets, the task-removed timestamp and the last app-open time under
 * fixed keys. Every write goes through edit() and apply(), which updates memory at once and writes
 * to disk asynchronously. Values outlive the process until the matching wipe method removes them.
 */
package com.quadafen.playplex.reporting.mixpanel.storage;

import android.content.SharedPreferences;

import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * MixPanelSettings kept in the app's preferences.
 */
public class MixPanelSharedPreferencesTools implements MixPanelSettings {

    private static final String KEY_SESSION_START = "mixpanel_session_start";
    private static final String KEY_PLAYED_EPISODES = "mixpanel_played_episodes";
    private static final String KEY_PLAYED_SERIES = "mixpanel_played_series";
    private static final String KEY_TASK_REMOVED = "mixpanel_task_removed_timestamp";
    private static final String KEY_PREVIOUS_APP_OPEN = "mixpanel_previous_app_open_date";

    private final SharedPreferences sharedPreferences;

    public MixPanelSharedPreferencesTools(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void storeSessionStart(long sessionStartTimestamp) {
        sharedPreferences.edit().putLong(KEY_SESSION_START, sessionStartTimestamp).apply();
    }

    @Override
    public float getSessionDurationInMinutesFromPrefs(long sessionEndTimestamp) {
        // With no stored start, the end time is the default, so the result is 0 rather than the
        // time since the epoch. Example: a start of 0 ms and an end of 90000 ms give 90000 / 1000
        // / 60 = 1.5 minutes.
        long start = sharedPreferences.getLong(KEY_SESSION_START, sessionEndTimestamp);
        return (sessionEndTimestamp - start) / 1000f / 60;
    }

    @Override
    public void wipeSessionCount() {
        sharedPreferences.edit().remove(KEY_SESSION_START).apply();
    }

    @Override
    public void storePlayedEpisodeSet(Set<String> episodes) {
        // Stores a copy, so later changes to the caller's own set do not reach the saved value.
        sharedPreferences.edit().putStringSet(KEY_PLAYED_EPISODES, new HashSet<>(episodes)).apply();
    }

    @Override
    public void storePlayedSeriesSet(Set<String> series) {
        sharedPreferences.edit().putStringSet(KEY_PLAYED_SERIES, new HashSet<>(series)).apply();
    }

    @Override
    public Set<String> getEpisodesPlayedSetFromSharedPreferences() {
        // SharedPreferences documents that the returned set must not be modified, so callers must
        // copy it before changing it.
        return sharedPreferences.getStringSet(KEY_PLAYED_EPISODES, new HashSet<>());
    }

    @Override
    public Set<String> getSeriesPlayedSetFromSharedPreferences() {
        return sharedPreferences.getStringSet(KEY_PLAYED_SERIES, new HashSet<>());
    }

    @Override
    public int getEpisodesPlayedCountsFromPrefs() {
        // The stored value is a set, so replaying the same episode id does not raise the count.
        return getEpisodesPlayedSetFromSharedPreferences().size();
    }

    @Override
    public void wipeSeriesEpisodesData() {
        sharedPreferences.edit().remove(KEY_PLAYED_EPISODES).remove(KEY_PLAYED_SERIES).apply();
    }

    @Override
    public long getWatchdogServiceTaskRemovedTimestamp() {
        // -1 means no task removal has been recorded since the last wipe.
        return sharedPreferences.getLong(KEY_TASK_REMOVED, -1L);
    }

    @Override
    public void storeWatchdogServiceTaskRemovedTimestamp(long timestamp) {
        sharedPreferences.edit().putLong(KEY_TASK_REMOVED, timestamp).apply();
    }

    @Override
    public void wipeWatchdogServiceTaskRemovedTimestamp() {
        sharedPreferences.edit().remove(KEY_TASK_REMOVED).apply();
    }

    @Override
    public void updatePreviousAppOpenDate() {
        // Records the current wall-clock time in epoch milliseconds.
        sharedPreferences.edit().putLong(KEY_PREVIOUS_APP_OPEN, System.currentTimeMillis()).apply();
    }
}
