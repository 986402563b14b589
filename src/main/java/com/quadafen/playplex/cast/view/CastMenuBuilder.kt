/*
 * Builds a MediaRouteSelector for cast devices that run the receiver named by the
 * chromecast_app_id string. The selector is set on either the menu's action provider or a
 * standalone MediaRouteButton. inflateMenu inflates menu_cast first and then wires its item.
 */
package com.quadafen.playplex.cast.view

import android.app.Activity
import android.content.Context
import android.support.v4.view.MenuItemCompat
import android.support.v7.app.MediaRouteActionProvider
import android.support.v7.app.MediaRouteButton
import android.support.v7.media.MediaRouteSelector
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.cast.CastMediaControlIntent
import com.quadafen.playplex.R

/**
 * Points the cast menu item and the cast button at the routes of this app's receiver.
 */
class CastMenuBuilder {

    /**
     * Null when the menu has no cast item.
     */
    fun buildCastMenuItem(context: Context, menu: Menu): MenuItem? {
        val item = menu.findItem(R.id.media_route_menu_item) ?: return null
        (MenuItemCompat.getActionProvider(item) as? MediaRouteActionProvider)?.routeSelector = routeSelector(context)
        return item
    }

    fun buildCastButton(context: Context, mediaRouteButton: MediaRouteButton) {
        mediaRouteButton.routeSelector = routeSelector(context)
    }

    fun inflateMenu(activity: Activity, menu: Menu) {
        activity.menuInflater.inflate(R.menu.menu_cast, menu)
        buildCastMenuItem(activity, menu)
    }

    /**
     * A new selector is built on every call from the app id string, so a change to that resource
     * reaches both the menu item and the button.
     */
    private fun routeSelector(context: Context) = MediaRouteSelector.Builder()
        .addControlCategory(CastMediaControlIntent.categoryForCast(context.getString(R.string.chromecast_app_id)))
        .build()
}
