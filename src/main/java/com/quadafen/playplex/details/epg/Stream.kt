package com.quadafen.playplex.details.epg

import com.quadafen.playplex.domain.model.Image

/**
 * One live channel: what it is, where its schedule is, which video plays it and which TV providers
 * may watch it.
 */
data class Stream(
    val title: String,
    val description: String,
    val metadata: EpgMetadata,
    val videoMGID: String,
    val images: List<Image>,
    val authRequired: Boolean,
    val supportedMVPDs: List<String>
)
