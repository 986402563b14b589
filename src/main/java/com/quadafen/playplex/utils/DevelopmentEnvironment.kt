/*
 * Supplies the TVE environment from developer settings, reading it anew on every access instead of
 * fixing it at construction.
 */
package com.quadafen.playplex.utils

import com.quadafen.android.tveauthcomponent.model.TVEConfiguration
import com.quadafen.playplex.settings.dev.DevSettings

class DevelopmentEnvironment(private val devSettings: DevSettings) : Environment {
    override val tveEnvironment: TVEConfiguration.Environment
        get() = devSettings.tVEEnvironment
}
