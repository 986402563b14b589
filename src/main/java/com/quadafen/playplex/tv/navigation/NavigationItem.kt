package com.quadafen.playplex.tv.navigation

import android.graphics.drawable.Drawable

import com.quadafen.playplex.tv.TvMode

/**
 * One tab of the navigation strip: its title, its icon and the mode it selects.
 */
data class NavigationItem(val title: String, val image: Drawable?, val mode: TvMode)
