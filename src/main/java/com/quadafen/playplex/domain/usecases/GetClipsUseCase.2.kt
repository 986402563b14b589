package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.SeriesItem

/**
 * A missing short content link becomes an empty URL instead of null.
 */
fun SeriesItem.toClipsParam(): GetClipsUseCase.Param {
    return GetClipsUseCase.Param(
        shortContentLinkUrl ?: ""
    )
}
