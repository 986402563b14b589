package com.quadafen.android.gdpr

/**
 * Combines [this] and [other] into a single tracker toggle.
 */
infix fun TrackerToggle.and(other: TrackerToggle): TrackerToggle = CombinedToggle(this, other)
