package com.quadafen.playplex.settings

import android.content.res.Resources
import android.view.View
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

/**
 * The TV-provider row of the settings: the provider signed in with, and the sign-in or sign-out
 * action. It is read again each time the screen resumes, after a sign-in screen closed, and when the
 * component finishes its set-up or a sign-in or sign-out ends while the screen lives.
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

    private val loginListener = TveLoginCallback { notifyChange() }
    private val logoutListener = TveLogoutCallback { notifyChange() }
    private val configurationListener = TveConfigurationCompleted { notifyChange() }

    override fun onCreate() =
        tveServiceSettingsHelper.registerListenersOnCreate(loginListener, logoutListener, configurationListener)

    override fun onDestroy() =
        tveServiceSettingsHelper.unregisterListenersOnDestroy(loginListener, logoutListener, configurationListener)

    override fun onResume() {
        tveServiceSettingsHelper.registerListenersOnResume(loginFormPrepared)
        notifyChange()
    }

    override fun onPause() = tveServiceSettingsHelper.unregisterListenersOnResume(loginFormPrepared)
}
