package com.quadafen.playplex.main

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveStatusCallback

import javax.inject.Inject

/**
 * Live TV needs a signed-in TV provider unless it is open to all users. Follows the sign-in state
 * for the home screen while it lives.
 */
class LiveTVDownloadResolver @Inject constructor(
    private val authenticationService: ITveAuthenticationService,
    private val featuresConfig: FeaturesConfig
) {
    private var statusCallback: TveStatusCallback? = null
    private var configurationCallback: TveConfigurationCompleted? = null

    fun createTve(callback: TveStatusCallback) {
        destroyTve()
        statusCallback = callback
        authenticationService.registerStatusListener(callback)
    }

    /**
     * The callback runs now when TVE is configured, otherwise once it is.
     */
    fun resumeTve(callback: TveConfigurationCompleted) {
        if (authenticationService.isConfigured) {
            callback.initializationCompleted(null)
        } else {
            configurationCallback = callback
            authenticationService.registerConfigurationListener(callback)
        }
    }

    fun pauseTve() {
        configurationCallback?.let { authenticationService.unregisterConfigurationListener(it) }
        configurationCallback = null
    }

    fun destroyTve() {
        pauseTve()
        statusCallback?.let { authenticationService.unregisterStatusListener(it) }
        statusCallback = null
    }

    fun canFetchLiveTV(): Boolean =
        featuresConfig.isTVEAuthenticationEnabled &&
            (featuresConfig.isLiveTVForAllUsersEnabled || authenticationService.isLoggedIn())
}
