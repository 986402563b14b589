package com.quadafen.android.gdpr

/**
 * A toggle with the consent options it needs before it may be switched on.
 */
interface Tracker : TrackerToggle {
    val requiredOptions: Set<TrackerType>
}
