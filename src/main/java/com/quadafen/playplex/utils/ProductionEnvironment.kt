/*
 * Fixes the TVE environment to PRODUCTION for anything typed as Environment.
 */
package com.quadafen.playplex.utils

import com.quadafen.android.tveauthcomponent.model.TVEConfiguration

class ProductionEnvironment : Environment {
    override val tveEnvironment: TVEConfiguration.Environment = TVEConfiguration.Environment.PRODUCTION
}
