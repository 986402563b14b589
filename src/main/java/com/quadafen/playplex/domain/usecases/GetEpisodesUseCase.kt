/*
 * Builds episode query Params from three sources. A series uses its long-content link both for an
 * all-seasons Season and as the episode link, a video item supplies only its sort order, and
 * player values default a null sort order.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.video.VideoItem

fun SeriesItem.toParam(): Param {
    return Param(
        sortOrder = sortOrder,
        season = Season(Season.ALL_SEASON_NUMBER, "", getLongContentLinkUrl()),
        episodeLink = getLongContentLinkUrl()
    )
}

fun VideoItem.toParam(): Param {
    return Param(
        sortOrder = sortOrder
    )
}

fun PlayerContentValues.toParam(): Param {
    return Param(
        sortOrder = sortOrder ?: SortOrder.DEFAULT,
        episodeLink = contentLinkUrl
    )
}
