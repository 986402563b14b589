/*
 * Hosts the settings screens with one controller fragment at a time. It starts with
 * SettingsFragment and records each BaseFragment as it attaches. Pressing back on a PolicyFragment
 * swaps the settings fragment back in through the injected navigator. Otherwise it reports a
 * settings page visit before normal back handling. Activity results are passed on to the current
 * fragment, and the settings dependency component is torn down when the activity is destroyed.
 */
package com.quadafen.playplex.settings

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.settings.policy.PolicyFragment
import com.quadafen.playplex.ui.BaseFragment
import javax.inject.Inject

class SettingsActivity : BaseActivity<BaseFragment>() {

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.onChangeToSettings(this)
    }

    override fun onDestroy() {
        // Tears down the settings component tied to this activity before the base class finishes
        // destroying it.
        DaggerDependencies.destroySettingsComponent(this)
        super.onDestroy()
    }

    override fun getContentViewId() = R.layout.activity_settings

    override fun injectDependencies() = DaggerDependencies.inject(this)

    /**
     * Reuses the fragment recorded by onAttachFragment and only builds a new SettingsFragment when
     * none is recorded.
     */
    override fun getControllerFragment(): BaseFragment = controllerFragment ?: SettingsFragment()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controllerFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        when {
            controllerFragment is PolicyFragment -> settingsNavigator.showSettingsFrame()
            else -> {
                pageTrackingNotifier.notifyPageVisited(SettingsPageInfo())
                super.onBackPressed()
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BaseFragment) {
            this.controllerFragment = fragment
        }
    }

}
