package com.quadafen.android.gdpr

import android.content.Context

/**
 * The consent the user gave, kept between runs.
 */
interface GDPRTrackerState {
    fun updateTrackers(userPreferences: UserPreferences)

    /**
     * @return true when consent was given and covers every one of these options.
     */
    fun areTrackersEnabled(types: Set<TrackerType>): Boolean
}

class SharedPreferencesGDPRTrackerState(context: Context) : GDPRTrackerState {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun updateTrackers(userPreferences: UserPreferences) {
        // A notice closed without a choice keeps the stored one.
        if (userPreferences.isAccepted == null) return
        val editor = preferences.edit().clear()
        userPreferences.isAccepted?.let { editor.putBoolean(KEY_ACCEPTED, it) }
        userPreferences.trackerMap.forEach { (id, enabled) -> editor.putBoolean(KEY_TRACKER + id, enabled) }
        editor.apply()
    }

    override fun areTrackersEnabled(types: Set<TrackerType>) =
        preferences.getBoolean(KEY_ACCEPTED, false) && types.all { preferences.getBoolean(KEY_TRACKER + it.id, false) }

    private companion object {
        const val PREFERENCES_NAME = "gdpr_tracker_state"
        const val KEY_ACCEPTED = "accepted"
        const val KEY_TRACKER = "tracker_"
    }
}
