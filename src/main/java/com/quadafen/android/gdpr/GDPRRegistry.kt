package com.quadafen.android.gdpr

/**
 * The trackers under consent: stores each consent update and switches every tracker to match.
 */
class GDPRRegistry(private val gdprTrackerState: GDPRTrackerState, private val trackers: List<Tracker>) {

    /**
     * @return true when any tracker needs the app to restart.
     */
    fun toggleAll(userPreferences: UserPreferences): Boolean {
        gdprTrackerState.updateTrackers(userPreferences)
        val enabled = ToggleAllPredicate(trackers.associate<Tracker, TrackerToggle, Boolean> {
            it to gdprTrackerState.areTrackersEnabled(it.requiredOptions)
        })
        return trackers.map { it.toggle(enabled(it)) }.any { it }
    }
}
