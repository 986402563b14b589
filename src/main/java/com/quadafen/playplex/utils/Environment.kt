/*
 * Gives implementations one property: the TVEConfiguration environment they select.
 */
package com.quadafen.playplex.utils

import com.quadafen.android.tveauthcomponent.model.TVEConfiguration

interface Environment {
    val tveEnvironment: TVEConfiguration.Environment
}
