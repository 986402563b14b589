/*
 * Stores one flag, whether home-based authentication signed the user in, in the app's private
 * shared preferences so it outlives the process. It reads false until it is first set.
 */
package com.quadafen.android.tveauthcomponent.pass.hba;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Whether the user was signed in by home-based authentication (on the provider's home network).
 */
public class HbaStatusRepository {

    private static final String PREFS_NAME = "com.quadafen.android.tveauthcomponent.hba";
    private static final String KEY_HBA_STATUS = "hba_status";

    @NonNull
    private final SharedPreferences prefs;

    public HbaStatusRepository(@NonNull Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getHbaStatus() {
        return prefs.getBoolean(KEY_HBA_STATUS, false);
    }

    public void setHbaStatus(boolean hbaStatus) {
        // apply() writes to disk in the background, and a read made right after it already sees
        // the new value.
        prefs.edit().putBoolean(KEY_HBA_STATUS, hbaStatus).apply();
    }
}
