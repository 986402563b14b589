package com.quadafen.android.gdpr

/**
 * Switches one tracker on or off.
 */
interface TrackerToggle {
    /**
     * @return true when the app must restart for the change to take effect.
     */
    fun toggle(enable: Boolean): Boolean
}
