/*
 * Factory helpers that turn TrackerInitializer's init and clear calls for Mixpanel and MegaBeacon
 * into TrackerToggles, plus a wrapper that drops a toggle. The JvmName fixes the Java-facing class
 * name as PlayplexGdprKt.
 */
@file:JvmName("PlayplexGdprKt")

package com.quadafen.playplex.gdpr

import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.android.gdpr.ignoreDisableWithoutEnable
import com.quadafen.android.gdpr.repeatSafe
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.splash.TrackerInitializer

// Replaces the toggle with one that never switches the tracker on or off.
internal fun TrackerToggle.permanentlyDisable() = object : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean = false
}

/**
 * When enable is true, it initialises Mixpanel for the given Tracker; when false, it clears it.
 * The raw toggle always returns false before ignoreDisableWithoutEnable and repeatSafe wrap it.
 */
internal fun createTrackerInitializerMixPanelToggle(trackerInitializer: TrackerInitializer, tracker: Tracker) = object : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean {
        if (enable)
            trackerInitializer.initMixpanel(tracker)
        else
            trackerInitializer.clearMixpanel(tracker)
        return false
    }
}.ignoreDisableWithoutEnable().repeatSafe()

/**
 * Follows the same pattern as the Mixpanel factory but drives initMegaBeacon and clearMegaBeacon.
 * PlayplexGdpr combines the result with the TVE toggle.
 */
internal fun createTrackerInitializerMegaBeaconToggle(trackerInitializer: TrackerInitializer, tracker: Tracker) = object : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean {
        if (enable)
            trackerInitializer.initMegaBeacon(tracker)
        else
            trackerInitializer.clearMegaBeacon(tracker)
        return false
    }
}.ignoreDisableWithoutEnable().repeatSafe()
