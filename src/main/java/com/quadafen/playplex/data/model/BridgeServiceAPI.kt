/*
 * Bridge service result carrying a url, a deeplink and an entityType, any of which may be null.
 */
package com.quadafen.playplex.data.model

data class BridgeServiceAPI (
        val url: String?,
        val deeplink: String?,
        val entityType: String?
)
