/*
 * Acts as a CastManager when casting is unavailable: it reports a disconnected, route-less state
 * with empty device, player and metadata, and hides or disables any cast controls it is given.
 */
package com.quadafen.playplex.cast

import android.content.Context
import android.support.v7.app.MediaRouteButton
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.video.VideoItem

class EmptyCastManager : CastManager {
    override var isRouteAvailable: Boolean = false

    override val connectionState: ConnectionState = ConnectionState.DISCONNECTED
    override val deviceInfo: DeviceInfo = DeviceInfo.EMPTY
    override val player: RemotePlayer = RemotePlayer.NONE
    override val playerState: RemotePlayerState = RemotePlayerState.NOT_CONNECTED
    override val remoteMetadata: RemoteMetadata = RemoteMetadata.EMPTY

    override fun getRouting(): CastRouting = CastRouting.EMPTY

    /**
     * Returns null so the caller gets no cast menu item, after disabling the existing media route
     * entry.
     */
    override fun buildCastMenuItem(context: Context, menu: Menu): MenuItem? {
        disableMenuItem(menu)
        return null
    }

    override fun buildCastButton(context: Context, mediaRouteButton: MediaRouteButton) {
        // GONE rather than INVISIBLE, so the button takes no layout space.
        mediaRouteButton.visibility = View.GONE
    }

    private fun disableMenuItem(menu: Menu) {
        val item = menu.findItem(R.id.media_route_menu_item)
        item.isEnabled = false
    }

}
