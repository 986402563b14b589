/*
 * Turns the bridge-service API response into a BridgeService and fills any missing string with an
 * empty one.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.BridgeServiceDataAPI
import com.quadafen.playplex.domain.model.BridgeService

import javax.inject.Inject

class BridgeServiceMapper @Inject constructor() {

    /**
     * A null response or null data gives BridgeService.NONE.
     */
    fun mapData(apiItem: BridgeServiceDataAPI?): BridgeService = apiItem?.data?.let {
        BridgeService(it.url.orEmpty(), it.deeplink.orEmpty(), it.entityType.orEmpty())
    } ?: BridgeService.NONE
}
