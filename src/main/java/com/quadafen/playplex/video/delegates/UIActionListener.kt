package com.quadafen.playplex.video.delegates

import com.quadafen.playplex.video.model.RecommendationTile

/**
 * Actions taken on the player's error slate.
 */
interface UIActionListener {
    fun onSignInButtonClicked()

    fun onRetryButtonClicked()

    fun onRecommendedItemSelected(tile: RecommendationTile)

    fun onContentNotAuthenticatedScreenDisplayed()
}
