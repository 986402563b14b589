package com.quadafen.android.gdpr

/**
 * A Tracker implementation with a set of TrackerTypes.
 */
internal class SetTracker(
    toggle: TrackerToggle,
    override val requiredOptions: Set<TrackerType>
) : TrackerToggle by toggle, Tracker
