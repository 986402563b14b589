/*
 * Starts the Alexa integration only when the feature flag is on, initializing the manager with the
 * application before the sign-in listener begins toggling Alexa.
 */
package com.quadafen.playplex.tv.firetv.alexa

import android.app.Application
import com.quadafen.playplex.FeaturesConfig

class AlexaActivator(
    private val alexaManager: AlexaManager,
    private val alexaAuthListener: AlexaAuthListener,
    private val featuresConfig: FeaturesConfig
) {

    fun activate(application: Application) {
        if (featuresConfig.isAlexaEnabled) {
            alexaManager.initialize(application)
            alexaAuthListener.initialize()
        }
    }
}
