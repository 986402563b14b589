package com.quadafen.playplex.tve.impl

import com.quadafen.android.tveauthcomponent.model.TVEProvider
import com.quadafen.playplex.tve.interfaces.TveProviderInfo

import javax.inject.Inject

/**
 * Tells the login type from the signed-in provider: the component signs free previews in under
 * its own provider ids.
 */
class TVELoginTypeResolver @Inject constructor(private val tveProviderInfo: TveProviderInfo) {

    fun getLoginType(): TVELoginTypes = when (tveProviderInfo.providerId) {
        TVEProvider.FREE_PREVIEW_PROVIDER_ID -> TVELoginTypes.PREVIEW_24H
        TVEProvider.SPECIAL_FREE_PREVIEW_PROVIDER_ID -> TVELoginTypes.ELVIS
        else -> TVELoginTypes.STANDARD
    }
}
