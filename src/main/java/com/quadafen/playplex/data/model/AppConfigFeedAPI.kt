/*
 * Outer wrapper of the app configuration feed, holding an optional data section.
 */
package com.quadafen.playplex.data.model

data class AppConfigFeedAPI(
    val data : AppConfigFeedDataAPI? = null
)
