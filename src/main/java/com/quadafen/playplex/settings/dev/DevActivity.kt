/*
 * Hosts the developer settings screen with DevControllerFragment as its controller, and puts the
 * toolbar into its dev-settings state after the base onCreate.
 */
package com.quadafen.playplex.settings.dev

import android.os.Bundle
import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.DaggerDependencies

class DevActivity : BaseActivity<DevControllerFragment>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.onChangedToDevSettings(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_dev

    override fun injectDependencies() = DaggerDependencies.inject(this)

    /**
     * Creates the fragment on the first call and keeps it, so later calls return the same
     * instance.
     */
    override fun getControllerFragment(): DevControllerFragment = controllerFragment ?: DevControllerFragment().also {
        controllerFragment = it
    }
}
