package com.quadafen.android.gdpr

/**
 * A toggle with no tracker behind it.
 */
object NullTrackerToggle : TrackerToggle {
    override fun toggle(enable: Boolean) = false
}
