/*
 * Persists notifier state in SharedPreferences: long timestamps, boolean flags under caller-chosen
 * keys, and sections stored as Gson JSON strings. Every write goes through apply(), so it lands in
 * memory at once and reaches disk asynchronously. Reads fall back to 0, false or null when a key
 * is absent.
 */
package com.quadafen.bala;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quadafen.bala.ui.BalaNotifierSection;

public class BalaNotifierStorageManager implements IBalaNotifierStorageManager {

    /**
     * Public keys are exposed for callers of the key-taking methods; the two private keys are
     * reached only through the timestamp methods.
     */
    public static final String KEY_SHOW_BALA_NOTIFIER = "show_bala_notifier";
    public static final String KEY_CHANGES = "changes";
    public static final String KEY_PRIVACY_POLICY = "pp";
    public static final String KEY_TERMS_OF_SERVICE = "tos";
    public static final String KEY_FAQS = "faqs";
    private static final String KEY_BALA_LATEST_UPDATE = "bala_latest_update";
    private static final String KEY_LAST_FETCH_TIMESTAMP = "last_fetch_timestamp";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public BalaNotifierStorageManager(final SharedPreferences sharedPreferences, final Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public void saveBalaLatestUpdate(final long updateTimeStamp) {
        saveLong(updateTimeStamp, KEY_BALA_LATEST_UPDATE);
    }

    @Override
    public void saveSectionContent(final String sectionKey, final BalaNotifierSection section) {
        final SharedPreferences.Editor sharedPreferenceEditor = sharedPreferences.edit();
        final String sectionJson = gson.toJson(section);
        // A section is stored as its JSON under the given key, replacing any previous value.
        sharedPreferenceEditor.putString(sectionKey, sectionJson).apply();
    }

    @Override
    public void saveFlag(final String key, final boolean value) {
        final SharedPreferences.Editor sharedPreferenceEditor = sharedPreferences.edit();
        sharedPreferenceEditor.putBoolean(key, value).apply();
    }

    @Override
    public long retrieveBalaLatestUpdate() {
        // 0 is returned when no update timestamp has been saved yet.
        return sharedPreferences.getLong(KEY_BALA_LATEST_UPDATE, 0);
    }

    @Override
    public BalaNotifierSection retrieveSectionContent(final String key) {
        // A missing key yields an empty string, which Gson.fromJson turns into null rather than a
        // section.
        final String json = sharedPreferences.getString(key, "");
        return gson.fromJson(json, BalaNotifierSection.class);
    }

    @Override
    public boolean retrieveFlag(final String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    @Override
    public long retrieveLastFetchTimestamp() {
        return sharedPreferences.getLong(KEY_LAST_FETCH_TIMESTAMP, 0);
    }

    @Override
    public void saveLastFetchTimestamp(final long lastFetchTime) {
        saveLong(lastFetchTime, KEY_LAST_FETCH_TIMESTAMP);
    }

    /**
     * Value comes first and key second here, the reverse of putLong's order.
     */
    private void saveLong(final long timeStamp, final String key) {
        sharedPreferences.edit().putLong(key, timeStamp).apply();
    }
}
