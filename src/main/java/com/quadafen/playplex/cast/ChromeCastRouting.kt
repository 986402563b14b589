/*
 * Tells a listener whether any media route supports this app's Cast category. The selector is
 * built once from the app id resource; after register starts discovery, each route add, remove or
 * change rescans all routes.
 */
package com.quadafen.playplex.cast

import android.content.Context
import android.support.v7.media.MediaRouteSelector
import android.support.v7.media.MediaRouter

import com.google.android.gms.cast.CastMediaControlIntent
import com.quadafen.playplex.R

class ChromeCastRouting(val context: Context) : CastRouting {
    private var mediaRouter: MediaRouter = MediaRouter.getInstance(context)
    private var mediaRouteSelector: MediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(getAppId()))
            .build()
    private var mediaRouterCallback: MediaRouterCallback = MediaRouterCallback()
    private var castAvailabilityChanged: CastAvailabilityChanged? = null

    override fun register(castAvailabilityChanged: CastAvailabilityChanged) {
        this.castAvailabilityChanged = castAvailabilityChanged
        // The discovery flag asks the router to actively scan while the callback stays attached.
        mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
    }

    private inner class MediaRouterCallback : MediaRouter.Callback() {
        override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteChanged(router, route)
            // Before register runs the listener is null, so route events are dropped.
            castAvailabilityChanged?.let {
                it.onCastAvailable(router.routes.any { r -> r.matchesSelector(mediaRouteSelector) })
            }
        }

        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteAdded(router, route)
            // Added and removed routes reuse the full rescan, so the flag reflects the whole route
            // list, not just this route.
            onRouteChanged(router, route)
        }

        override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
            super.onRouteRemoved(router, route)
            onRouteChanged(router, route)
        }

    }

    private fun getAppId() = context.getString(R.string.chromecast_app_id)
}
