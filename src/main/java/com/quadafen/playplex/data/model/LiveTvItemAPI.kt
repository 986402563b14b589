/*
 * Describes one live TV item by its title, images, schedule, programme data and access flags.
 */
package com.quadafen.playplex.data.model

/**
 * Every field defaults to null, so an instance can be built with any subset of values.
 */
data class LiveTvItemAPI(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val scheduleUrl: String? = null,
    val images: List<ImageAPI>? =null,
    val epg: EpgAPI? = null,
    val videoMGID: String? =null,
    val ribbon: RibbonAPI? = null,
    val entityType: String? = null,
    val authRestricted: Boolean? = null,
    val authRequired: Boolean? = null,
    val url: String? = null,

)
