/*
 * Decides whether the cast button is hidden or shown, from screen orientation, cast route
 * availability, live state and whether an ad plays while Moat is enabled, reading each input again
 * on every call. isInAd is a mutable flag that its owner keeps current. shouldShow equals not
 * shouldHide, with live content also rejected.
 */
package com.quadafen.playplex.video.logic

import android.content.res.Resources

import com.quadafen.playplex.cast.CastButtonBuilder
import com.quadafen.playplex.cast.CastManager
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.utils.MoatStatusProvider
import com.quadafen.playplex.utils.isPortraitOrientation

import javax.inject.Inject

class CastButtonLogic @Inject constructor(
    private val moatStatusProvider: MoatStatusProvider,
    val resources: Resources,
    val castManagerProvider: CastManagerProvider
) {
    var isInAd: Boolean = false

    private val isPortrait: Boolean
        get() = resources.isPortraitOrientation()

    fun shouldHide(): Boolean {
        return isPortrait || !isCastRouteAvailable || isInAdWhileMoatEnabled
    }

    fun shouldShow(isLive: Boolean): Boolean {
        return !isPortrait && isCastRouteAvailable && !isLive && !isInAdWhileMoatEnabled
    }

    private val isCastRouteAvailable: Boolean
        get() {
            return castManagerProvider.provide().isRouteAvailable
        }

    private val isInAdWhileMoatEnabled: Boolean
        get() {
            // An ad hides the button only while Moat is enabled; with Moat off, isInAd has no
            // effect.
            return isInAd && moatStatusProvider.isEnabled()
        }

    fun provideBuilder(): CastButtonBuilder {
        val manager: CastManager = castManagerProvider.provide()
        // The provided manager must also implement CastButtonBuilder, otherwise this cast throws
        // ClassCastException.
        return manager as CastButtonBuilder
    }
}
