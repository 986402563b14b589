/*
 * The introduction is added as the root step in the content container, and later steps are added
 * after it with leanback's guided-step add. showLoginForm puts an outside fragment in the same
 * container under a fixed tag.
 */
package com.quadafen.playplex.tv.ui.tve

import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/**
 * Moves through the steps of the guided TV-provider sign-in.
 */
class TveNavigator(private val activity: FragmentActivity) {

    fun showIntroductionStep() {
        GuidedStepSupportFragment.addAsRoot(activity, FirstStepIntroductionFragment(), android.R.id.content)
    }

    fun showActivationStep() {
        GuidedStepSupportFragment.add(activity.supportFragmentManager, ActivationStepFragment())
    }

    fun showSuccessStep() {
        GuidedStepSupportFragment.add(activity.supportFragmentManager, SuccessStepFragment())
    }

    /**
     * The provider's own sign-in form, shown over the steps.
     */
    fun showLoginForm(fragment: Fragment) {
        // commitAllowingStateLoss lets the form be added even after the activity has saved its
        // state, at the cost that the addition may not survive a restore.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, LOGIN_FORM_TAG)
            .commitAllowingStateLoss()
    }

    private companion object {
        const val LOGIN_FORM_TAG = "tveLoginForm"
    }
}
