/*
 * Turns TvMode values into NavigationItems holding a localized title, an icon drawable and the
 * mode itself, ready for NavigationLayout.setSupportedModes.
 */
package com.quadafen.playplex.tv.navigation

import android.content.Context

import com.quadafen.playplex.R
import com.quadafen.playplex.tv.TvMode

import javax.inject.Inject

class NavigationMapper @Inject constructor
(val context: Context) {

    // As a when expression without else this must cover every TvMode, so a new mode needs its own
    // branch here.
    fun map(tvMode: TvMode): NavigationItem = when (tvMode) {
        TvMode.HOME -> NavigationItem(
                context.getString(R.string.tv_home_navigation),
                context.getDrawable(R.drawable.icon_home),
                tvMode)

        TvMode.BROWSE -> NavigationItem(
                context.getString(R.string.tv_browse_navigation),
                context.getDrawable(R.drawable.icon_browse),
                tvMode)

        TvMode.LIVE -> NavigationItem(
                context.getString(R.string.tv_live_tv_navigation),
                context.getDrawable(R.drawable.icon_livetv),
                tvMode)

        TvMode.SETTINGS -> NavigationItem(
                context.getString(R.string.tv_settings_navigation),
                context.getDrawable(R.drawable.icon_settings),
                tvMode)
    }

    // Keeps the input order, which becomes the order of items in the bar.
    fun map(modes: List<TvMode>): List<NavigationItem> = modes.map(this::map)
}
