/*
 * Wraps a list of live TV items that may be absent.
 */
package com.quadafen.playplex.data.model

data class LiveTvFeedDataAPI(
    val items: List<LiveTvItemAPI>?
)
