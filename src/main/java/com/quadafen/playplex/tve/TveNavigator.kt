/*
 * Links the TVE auth UI to its hosting activity. The callback from createUIEventListener reports a
 * finished auth session to analytics and then ends the activity with RESULT_OK. Back navigation
 * goes to the auth service while the tagged TVE fragment has child fragments; otherwise the
 * activity closes.
 */
package com.quadafen.playplex.tve

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager

import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveUIEventCallback
import com.quadafen.playplex.utils.hasChildFragments

class TveNavigator(private val activity: FragmentActivity,
                   private val tveAuthService: ITveAuthenticationService,
                   private val thirdPartyAnalytics: ThirdPartyAnalytics) {

    /**
     * This is looked up by tag on every access, so it follows the fragment manager's current state
     * and may be null.
     */
    private val tveFragment: Fragment?
        get() {
            return fragmentManager.findFragmentByTag(tveFragmentTag)
        }

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    fun createUIEventListener(): TveUIEventCallback {
        return object : TveUIEventCallback {
            override fun watchNowButtonClicked() {
                // Send analytics event for completed auth session.
                thirdPartyAnalytics.indicateCompletedTveAuthSession(null)

                finishWithSuccess(activity)
            }

            override fun learnMoreButtonClicked() {
                // no op
            }
        }
    }

    fun finishWithSuccess(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun navigateBack() {
        // Only this check chooses between the service's back handling and closing the whole
        // activity.
        if (tveFragment.hasChildFragments()) {
            tveAuthService.backButtonClick()
        } else {
            activity.finish()
        }
    }

    private companion object {
        private const val tveFragmentTag = "com.quadafen.android.TVE_AUTH_FRAGMENT"
    }
}
