package com.quadafen.playplex.reporting.mixpanel;

import java.util.Set;

/**
 * What the session reports keep between runs: the session's start, what was played in it, and
 * when the app's task was last removed.
 */
public interface MixPanelSettings {

    void storeSessionStart(long sessionStartTimestamp);

    float getSessionDurationInMinutesFromPrefs(long sessionEndTimestamp);

    void wipeSessionCount();

    void storePlayedEpisodeSet(Set<String> episodes);

    void storePlayedSeriesSet(Set<String> series);

    Set<String> getEpisodesPlayedSetFromSharedPreferences();

    Set<String> getSeriesPlayedSetFromSharedPreferences();

    int getEpisodesPlayedCountsFromPrefs();

    void wipeSeriesEpisodesData();

    long getWatchdogServiceTaskRemovedTimestamp();

    void storeWatchdogServiceTaskRemovedTimestamp(long timestamp);

    void wipeWatchdogServiceTaskRemovedTimestamp();

    void updatePreviousAppOpenDate();
}
