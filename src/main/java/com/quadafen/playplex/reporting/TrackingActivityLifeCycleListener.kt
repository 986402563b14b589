package com.quadafen.playplex.reporting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quadafen.playplex.Workarounds
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack

/**
 * Follows the app's activities for the trackers: the screen history for the session reports, and
 * the analytics player hook dropped with the activity that held the player.
 */
class TrackingActivityLifeCycleListener(
    private val mixPanelActivityTrack: MixPanelActivityTrack,
    private val workarounds: Workarounds
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        mixPanelActivityTrack.onActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        workarounds.clearPlayerDelegate(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
