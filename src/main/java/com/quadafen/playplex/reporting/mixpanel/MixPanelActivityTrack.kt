package com.quadafen.playplex.reporting.mixpanel

import android.app.Activity
import com.quadafen.android.gdpr.TrackerToggle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers the screen the user came from, for the session reports. It listens only while its
 * tracking is switched on.
 */
@Singleton
class MixPanelActivityTrack @Inject constructor() {

    private var enabled = false
    private var currentActivityName = ""

    var previousActivityName = ""
        private set

    val toggle: TrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean): Boolean {
            enabled = enable
            return false
        }
    }

    fun onActivityResumed(activity: Activity) {
        if (!enabled) return
        val name = activity.javaClass.simpleName
        if (name != currentActivityName) {
            previousActivityName = currentActivityName
            currentActivityName = name
        }
    }
}
