/*
 * Holds the shared preferences name, equal to the base package name.
 */
package com.quadafen.android.bento.constants;

public final class SharedPrefVars {

    private SharedPrefVars() {}

    // Shared pref
    public static final String SHARED_PREF_NAME = "com.quadafen.android.bento";
}
