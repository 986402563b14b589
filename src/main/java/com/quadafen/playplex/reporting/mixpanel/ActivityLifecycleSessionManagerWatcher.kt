/*
 * Runs two stored callbacks on each activity resume and pause, whichever activity it is, and does
 * nothing for the other lifecycle events. Until registerCallbacks is called, both runnables are
 * null and events pass without effect.
 */
package com.quadafen.playplex.reporting.mixpanel

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells the session manager when an activity of the app resumes or pauses.
 */
class ActivityLifecycleSessionManagerWatcher : Application.ActivityLifecycleCallbacks {

    private var resumed: Runnable? = null
    private var paused: Runnable? = null

    /**
     * A second call replaces the earlier pair rather than adding to it.
     */
    fun registerCallbacks(resumed: Runnable, paused: Runnable) {
        this.resumed = resumed
        this.paused = paused
    }

    override fun onActivityResumed(activity: Activity) {
        resumed?.run()
    }

    override fun onActivityPaused(activity: Activity) {
        paused?.run()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
