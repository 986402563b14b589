package com.quadafen.playplex.tv.navigation

import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v4.app.FragmentActivity

/**
 * Shows guided steps over the activity's content: the first one as the root step, later ones
 * stacked on it so Back returns to the one before.
 */
class GuidedStepFragmentManager(private val activity: FragmentActivity) {

    fun add(fragment: GuidedStepSupportFragment) {
        val fragmentManager = activity.supportFragmentManager
        if (GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(fragmentManager) == null) {
            GuidedStepSupportFragment.addAsRoot(activity, fragment, android.R.id.content)
        } else {
            GuidedStepSupportFragment.add(fragmentManager, fragment)
        }
    }
}
