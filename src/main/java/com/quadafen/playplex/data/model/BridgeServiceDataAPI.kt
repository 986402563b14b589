/*
 * Wrapper whose data field holds an optional bridge service result.
 */
package com.quadafen.playplex.data.model

data class BridgeServiceDataAPI (
        val data: BridgeServiceAPI?
)
