/*
 * Wraps live TV feed data so its items can be read directly.
 */
package com.quadafen.playplex.data.model

data class LiveTvListFeedAPI(
    val data: LiveTvFeedDataAPI?
) {
    /**
     * Never null: empty when either data or its items is null.
     */
    val list: List<LiveTvItemAPI>
        get() = data?.items ?: emptyList()
}
