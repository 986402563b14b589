package com.quadafen.playplex.data.model

/**
 * A screen feed: the modules of one screen (home, browse, live...). Missing parts are null.
 */
data class TVFeedAPI(
    val data: TVFeedDataAPI?
) {
    data class TVFeedDataAPI(
        val modules: List<ModuleAPI>?
    )
}
