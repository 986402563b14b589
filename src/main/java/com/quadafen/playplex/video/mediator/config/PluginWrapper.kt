/*
 * Attaches optional player plugins to an AndroidPlayerContext, one method per plugin, each taking
 * the context to bind against. Most methods forward to a static bind call on the plugin class;
 * Freewheel binding instead goes through the injected FreewheelPluginBinder, and Bento is handed
 * the context through a setter.
 */
package com.quadafen.playplex.video.mediator.config

import com.quadafen.android.bento.Bento
import com.quadafen.android.freewheel.impl.FreewheelPlugin
import com.quadafen.android.gdpr.StatefulTrackerToggle
import com.quadafen.android.player.AndroidPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.megabeacon.MegaBeaconPlugin
import com.quadafen.android.player.plugin.captions.CaptionsPlugin

import javax.inject.Inject

/**
 * The binder is the only state held; it is supplied by injection and used only by
 * bindFreewheelPlugin.
 */
class PluginWrapper @Inject constructor(
    private val freewheelBinder: FreewheelPluginBinder
) {
    fun bindMegaBeaconPlugin(playerContext: AndroidPlayerContext, megabeaconTopic: String) {
        MegaBeaconPlugin.bindPlugin(playerContext, megabeaconTopic)
    }

    fun bindCaptionsPlugin(playerContext: AndroidPlayerContext) {
        CaptionsPlugin.bindPlugin(playerContext)
    }

    fun bindFreewheelPlugin(playerContext: AndroidPlayerContext, handleClick: FreewheelPlugin.HandleClicks?, skipPreroll: Boolean, userTracking: StatefulTrackerToggle) {
        freewheelBinder.bindPlugin(playerContext, handleClick, skipPreroll, userTracking)
    }

    fun bindControlsPlugin(playerContext: AndroidPlayerContext, defaultControlsTimeout: Int) {
        MediaControlsPlugin.bindPlugin(playerContext, defaultControlsTimeout)
    }

    fun bindBento(playerContext: AndroidPlayerContext) {
        Bento.setPlayerContext(playerContext)
    }
}
