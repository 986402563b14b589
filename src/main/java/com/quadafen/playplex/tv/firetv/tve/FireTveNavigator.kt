/*
 * This navigator drives screen changes inside the Fire TV provider sign-in activity. The sign-in
 * service hands over its login fragment through the listener created here, and that fragment is
 * added under a fixed tag into the TV container. The same tag is later used to check whether the
 * fragment exists and whether back goes to the service or closes the activity. Service errors open
 * an error activity for a result under code 21218, and a matching close result finishes the
 * sign-in activity. The success and signed-in steps are shown through the guided step manager.
 */
package com.quadafen.playplex.tv.firetv.tve

import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.playplex.R
import com.quadafen.playplex.tv.firetv.tve.error.createFireTveError
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment
import com.quadafen.playplex.tv.ui.tve.SuccessStepFragment
import com.quadafen.playplex.tv.ui.tve.TveStepViewModel
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveErrorCallback
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.utils.FragmentTransactions
import com.quadafen.playplex.utils.hasChildFragments
import com.quadafen.playplex.utils.intent.IntentFactory

class FireTveNavigator(
    private val activity: FragmentActivity,
    private val tveAuthenticationService: ITveAuthenticationService,
    private val fragmentTransactions: FragmentTransactions,
    private val intentFactory: IntentFactory,
    private val guidedStepFragmentManager: GuidedStepFragmentManager
) {
    private companion object {
        const val tveFragmentTag = "com.quadafen.android.TVE_AUTH_FRAGMENT"
        @IdRes
        val containerViewId = R.id.tve_container
    }

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * This is true once the service's login fragment has been added under the tag. The view model
     * uses it to avoid starting sign-in a second time.
     */
    fun tveFragmentExists() = getTveFragment() != null

    fun createNavigationListener() = object : TveLoginFormPreparedCallback {

        override fun loginFormPrepared(fragment: Fragment) {
            addTveFragment(fragment)
        }

    }

    fun createErrorListener() = object : TveErrorCallback {

        override fun onTVEException(e: TVEException) {
            showTveError(e)
        }

    }

    fun showSuccessScreen() {
        guidedStepFragmentManager.add(SuccessStepFragment())
    }

    fun showLogoutScreen() {
        guidedStepFragmentManager.add(FirstStepIntroductionFragment())
    }

    fun navigateBack() {
        // If the login fragment has child fragments, back goes to the service so it can step back
        // within its own form. Otherwise, including when the fragment is absent, the whole
        // activity closes.
        if (getTveFragment()?.hasChildFragments() == true) {
            tveAuthenticationService.backButtonClick()
        } else {
            activity.finish()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Both checks must hold. A close result from any other request, or any other result from
        // the error activity, leaves the activity open.
        if (requestCode.comingFromErrorActivity() && resultCode.shouldFinishTveActivity()) {
            activity.finish()
        }
    }

    private fun Int.comingFromErrorActivity() = this == 21218

    private fun Int.shouldFinishTveActivity() = this == TveStepViewModel.RESULT_CODE_CLOSE_PARENT_ACTIVITY

    private fun showTveError(exception: TVEException) {
        val errorReason = exception.localizedMessage
        val errorCode = exception.getCode()
        val intent = intentFactory.createFireTveError(activity, errorReason, errorCode)

        // This request code must equal the value checked in comingFromErrorActivity for the close
        // result to be recognised.
        activity.startActivityForResult(intent, 21218)
    }

    private fun addTveFragment(fragment: Fragment) {
        fragmentTransactions.add(fragmentManager, containerViewId, fragment, tveFragmentTag)
    }

    /**
     * This returns null until the service's login fragment has been added.
     */
    private fun getTveFragment() = fragmentManager.findFragmentByTag(tveFragmentTag)

}
