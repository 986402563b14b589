package com.quadafen.playplex.cast

import android.content.Context
import android.support.v7.app.MediaRouteButton

/**
 * Sets up the cast button of a player.
 */
interface CastButtonBuilder {
    fun buildCastButton(context: Context, mediaRouteButton: MediaRouteButton)
}
