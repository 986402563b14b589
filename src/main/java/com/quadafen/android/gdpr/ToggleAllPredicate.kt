package com.quadafen.android.gdpr

/**
 * Matches toggles whose current state in [currentTrackerState] is enabled.
 */
internal class ToggleAllPredicate(private val currentTrackerState: Map<TrackerToggle, Boolean>) : (TrackerToggle) -> Boolean {
    override fun invoke(tracker: TrackerToggle): Boolean {
        // A toggle missing from the map counts as disabled.
        return currentTrackerState[tracker] == true
    }
}
