package com.quadafen.playplex.tv.error

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches the activities of the TV app and remembers the last one resumed that is not the error
 * screen, so that a restart after an error returns there.
 */
class TvActivityLifecycleErrorWatcher : Application.ActivityLifecycleCallbacks {

    var lastActivity: Class<out Activity>? = null
        private set

    override fun onActivityResumed(activity: Activity) {
        if (activity !is TvErrorActivity) lastActivity = activity.javaClass
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.isFinishing && activity.javaClass == lastActivity) lastActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
