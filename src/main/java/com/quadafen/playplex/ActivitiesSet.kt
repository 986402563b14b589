/*
 * Tracks live activities from lifecycle callbacks: a created activity is added as a pair of its
 * class and hash code, and an equal pair is removed when it is destroyed. Counting goes by class
 * alone, and the other callbacks change nothing.
 */
package com.quadafen.playplex

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivitiesSet : Application.ActivityLifecycleCallbacks {

    data class ActivityReference(
        val classReference: Class<Activity>,
        val id: Int
    )

    /**
     * Duplicate pairs collapse, so two live activities of one class with equal hash codes count
     * only once.
     */
    private val activitiesReferences = mutableSetOf<ActivityReference>()

    @Suppress("UNCHECKED_CAST")
    private fun getReference(activity: Activity): ActivityReference {
        return ActivityReference(
            activity.javaClass as Class<Activity>,
            activity.hashCode()
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity?.let { addActivity(it) }
    }

    private fun addActivity(activity: Activity) {
        activitiesReferences.add(getReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity?.let { removeActivity(it) }
    }

    private fun removeActivity(activity: Activity) {
        activitiesReferences.remove(getReference(activity))
    }

    fun getCountInstancesOf(activity: Activity): Int {
        val activityReference = getReference(activity)
        // Matches on class only, so with two live instances of the same class this returns 2,
        // whichever one is passed.
        return activitiesReferences.count { it.classReference == activityReference.classReference }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
