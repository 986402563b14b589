/*
 * Reads and writes the component's private preferences file, which holds boolean flags under keys
 * the caller gives and the id of the provider last signed in with. It also reads one value from a
 * second preferences file that it never writes. Writes use apply(), so later reads see the value
 * at once while the disk write happens in the background.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The component's own preferences (flags and the provider last signed in with), and the
 * analytics visitor id the app's reporting library keeps in its preferences.
 */
public class SharedPreferencesUtils {

    private static final String PREFS_NAME = "com.quadafen.android.tveauthcomponent";
    private static final String KEY_LAST_MVPD = "LAST_MVPD_LOGGED_IN_WITH";
    private static final String BENTO_PREFS_NAME = "com.quadafen.android.bento";
    /**
     * Only read, in getBentoVUID; nothing in this class writes this key.
     */
    private static final String KEY_BENTO_VUID = "vmn_vuid";

    @NonNull
    private final Context context;
    @NonNull
    private final SharedPreferences prefs;

    public SharedPreferencesUtils(@NonNull Context context) {
        this.context = context;
        // The component's file is opened once and kept, while the second file is opened again on
        // each getBentoVUID call.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Nullable
    public String getLastMVPDLoggedInWith() {
        return prefs.getString(KEY_LAST_MVPD, null);
    }

    public void setLastMVPDLoggedInWith(@Nullable String mvpdId) {
        // Under SharedPreferences.Editor rules, a null id removes the key, so
        // getLastMVPDLoggedInWith then returns null.
        prefs.edit().putString(KEY_LAST_MVPD, mvpdId).apply();
    }

    @Nullable
    public String getBentoVUID() {
        return context.getSharedPreferences(BENTO_PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_BENTO_VUID, null);
    }
}
