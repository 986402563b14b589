/*
 * Handles navigation from the settings screens for SettingsActivity. It swaps SettingsFragment and
 * PolicyFragment in the activity's main container. It also hands customer support contact and the
 * GDPR screen to other services. It closes the activity when a login returns successfully. Every
 * fragment swap goes through one helper that uses the activity's support fragment manager.
 */
package com.quadafen.playplex.settings

import android.app.Activity
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.settings.policy.PolicyFragment
import com.quadafen.playplex.settings.support.CustomerSupport
import com.quadafen.playplex.tve.views.TveActivity
import com.quadafen.playplex.utils.FragmentTransactions

class SettingsNavigator(private val activity: SettingsActivity,
                        private val fragmentTransactions: FragmentTransactions,
                        private val customerSupport: CustomerSupport,
                        private val navigator: Navigator) {

    @IdRes
    private val containerViewId: Int = R.id.main_fragment_container

    fun showSettingsFrame() = replaceFragment(SettingsFragment())

    fun showCustomerSupport() {
        customerSupport.contact(activity)
    }

    fun showGdpr() {
        navigator.showGdpr()
    }

    fun showPolicyScreen(policyType: PolicyType) = replaceFragment(PolicyFragment.getInstance(policyType))

    fun processOnActivityResult(requestCode: Int, resultCode: Int) {
        // Both checks must pass, so a cancelled login or any other request code leaves settings
        // open.
        if (requestCode == TveActivity.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        fragmentTransactions.replace(fragmentManager, containerViewId, fragment)
    }

}
