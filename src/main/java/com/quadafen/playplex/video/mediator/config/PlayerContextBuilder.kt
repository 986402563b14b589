/*
 * Creates an AndroidPlayerContext from a PlayerContextConfig, then binds plugins onto it according
 * to the config flags and GDPR permissions. The context builder's own mega beacon is turned off.
 * The beacon is bound afterwards only when the config enables it and GDPR permission is granted.
 */
package com.quadafen.playplex.video.mediator.config

import android.app.Application

import com.quadafen.android.freewheel.impl.FreewheelPlugin
import com.quadafen.android.gdpr.permissionGranted
import com.quadafen.android.player.AndroidPlayerContext
import com.quadafen.android.player.overlays.MediagenOverlayPlugin
import com.quadafen.playplex.gdpr.PlayplexGdpr

import javax.inject.Inject

class PlayerContextBuilder @Inject constructor(
    var application: Application,
    private val pluginWrapper: PluginWrapper,
    private val gdpr: PlayplexGdpr,
) {
    fun build(playerConfig: PlayerContextConfig): AndroidPlayerContext {
        val playerContext = AndroidPlayerContext.Builder(application, playerConfig.advertisingId)
            .authBridge(playerConfig.authBridge)
            .bufferDepth(playerConfig.bufferDepth)
            .bindMegaBeaconPlugin(false)
            .build()

        applyPlugins(playerContext, playerConfig.pluginConfig)
        return playerContext
    }

    private fun applyPlugins(playerContext: AndroidPlayerContext, pluginConfig: PluginConfig) {
        // The Mediagen overlay is bound for every context, whatever the config says.
        MediagenOverlayPlugin.bindPlugin(playerContext)
        val isMegaBeaconEnabled = pluginConfig.megaBeaconEnabled && gdpr.megaBeacon.permissionGranted()

        if (isMegaBeaconEnabled) {
            pluginWrapper.bindMegaBeaconPlugin(playerContext, pluginConfig.megaBeaconTopic)
        }

        if (pluginConfig.captionsEnabled) {
            pluginWrapper.bindCaptionsPlugin(playerContext)
        }

        // Click-throughs go to the application, and the freeWheel toggle itself is passed on, so
        // consent is checked later rather than now.
        if (pluginConfig.freeWheelEnabled) {
            pluginWrapper.bindFreewheelPlugin(
                playerContext,
                FreewheelPlugin.HandleClicks.APPLICATION,
                pluginConfig.skipPreroll,
                gdpr.freeWheel
            )
        }

        if (pluginConfig.mediaControlsEnabled) {
            pluginWrapper.bindControlsPlugin(playerContext, pluginConfig.controlsTimeout)
        }

        if (pluginConfig.bentoEnabled) {
            pluginWrapper.bindBento(playerContext)
        }
    }
}
