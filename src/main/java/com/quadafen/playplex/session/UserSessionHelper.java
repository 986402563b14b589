/*
 * Keeps the most recently used show ID in memory and mirrors it into SharedPreferences under one
 * key, so it survives process restarts. Reads go to preferences only while the cached value is
 * empty, and saves skip the preferences edit when the value has not changed.
 */
package com.quadafen.playplex.session;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSessionHelper {

    private static final String DEFAULT_EMPTY_STRING = "";
    private static final String EMPTY_MGID = "";
    private static final String KEY_MOST_RECENT_SHOW_ID = "mostRecentShowIDKey";
    private final SharedPreferences sharedPreferences;
    /**
     * The empty string means "not loaded yet". It is also the fallback when nothing is stored, so
     * until a save happens every get re-reads preferences.
     */
    private String mostRecentSeriesId = DEFAULT_EMPTY_STRING;

    @Inject
    public UserSessionHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getMostRecentShowID() {
        if (EMPTY_MGID.equals(mostRecentSeriesId)) {
            mostRecentSeriesId = sharedPreferences.getString(KEY_MOST_RECENT_SHOW_ID, "");
        }
        return mostRecentSeriesId;
    }

    public void saveMostRecentShowID(@NonNull String mrecentSeriesId) {
        // Comparing first avoids a redundant edit: saving "a" twice writes once. apply() persists
        // asynchronously, while the in-memory copy updates at once.
        if (!mrecentSeriesId.equals(this.mostRecentSeriesId)) {
            mostRecentSeriesId = mrecentSeriesId;
            sharedPreferences.edit().putString(KEY_MOST_RECENT_SHOW_ID, mrecentSeriesId).apply();
        }
    }
}
