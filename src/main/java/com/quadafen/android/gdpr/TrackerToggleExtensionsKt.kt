package com.quadafen.android.gdpr

/**
 * Constructs a Tracker which requires the given set of TrackerTypes as well.
 */
fun TrackerToggle.requires(vararg types: TrackerType): Tracker = SetTracker(this, setOf(*types))
