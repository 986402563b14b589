package com.quadafen.playplex.splash.loaders

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper

import io.reactivex.Observable

/**
 * GDPR part of StartupLoader.
 * Starts the consent flow when GDPR is enabled in the configuration and consent has not been given yet.
 */

class GDPRStartupLoader(val startupLoader: StartupLoader,
                        val evidonWrapper: EvidonWrapper) : StartupLoaderBase
{
    override fun execute(): Observable<AppConfiguration>
    {
        // On a full load this runs on the io scheduler, where the delegate's chain ends, and again
        // for every configuration it emits.
        return startupLoader.execute()
            .doOnNext { configuration ->
                if (configuration.isGdprEnabled && !evidonWrapper.isGDPRAccepted())
                {
                    evidonWrapper.startConsentFlow()
                }
            }
    }

    override fun clearState()
    {
        startupLoader.clearState()
    }

    override fun isLoaderReady() = startupLoader.isLoaderReady()
}
