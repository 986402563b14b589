/*
 * Settings for building a player context; only pluginConfig is required, and an unspecified
 * advertising id defaults to a new random UUID.
 */
package com.quadafen.playplex.video.mediator.config

import com.quadafen.android.auth.AuthBridge

import java.util.UUID

data class PlayerContextConfig(
    var bufferDepth: Int = DEFAULT_BUFFER_DEPTH,
    var advertisingId: String = UUID.randomUUID().toString(),
    var authBridge: AuthBridge = AuthBridge.NO_BRIDGE,
    var pluginConfig: PluginConfig
)
