package com.quadafen.playplex.settings

import android.content.res.Resources
import android.view.View
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

/**
 * The TV-provider row of the settings: the provider signed in with, and the sign-in or sign-out
 * action. It is read again each time the screen resumes, after a sign-in screen closed.
 */
class SettingsTveViewModel(
    private val resources: Resources,
    private val featuresConfig: FeaturesConfig,
    private val tveServiceSettingsHelper: TveServiceSettingsHelper,
    private val navigator: Navigator
) : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    val imageUrl: String get() = tveServiceSettingsHelper.getCurrentProviderImage()

    val signInOutInTveTextViewLabel: String get() = resources.getString(tveServiceSettingsHelper.getTVEActionText())

    val tveLoginCellName: String get() = tveServiceSettingsHelper.getTVEProviderNameOrDefault()

    val tveProviderHeaderVisibility: Int
        get() = if (tveServiceSettingsHelper.canSignOut()) View.VISIBLE else View.GONE

    val tveSignUpSignOutFrameEnabled: Boolean get() = featuresConfig.isTVEAuthenticationEnabled

    val tveSignUpSignOutFrameVisibility: Int
        get() = if (featuresConfig.isTVEAuthenticationEnabled) View.VISIBLE else View.GONE

    fun onTveFrameClick() {
        tveServiceSettingsHelper.onTVEActionButtonClicked()
    }

    // The component's sign-in screen is shown once it is prepared, while settings is in front.
    private val loginFormPrepared = TveLoginFormPreparedCallback { navigator.showTveFlow() }

    override fun onResume() {
        tveServiceSettingsHelper.registerListenersOnResume(loginFormPrepared)
        notifyChange()
    }

    override fun onPause() = tveServiceSettingsHelper.unregisterListenersOnResume(loginFormPrepared)
}
