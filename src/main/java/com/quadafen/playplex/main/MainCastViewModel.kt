package com.quadafen.playplex.main

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import com.quadafen.playplex.cast.CastManagerProvider

import javax.inject.Inject

/**
 * The cast button of the home menu.
 */
class MainCastViewModel @Inject constructor(private val castManagerProvider: CastManagerProvider) {

    /**
     * Adds the cast button and returns its item, or null when casting offers none.
     */
    fun onHomeMenuCreated(context: Context, menu: Menu): MenuItem? =
        castManagerProvider.provide().buildCastMenuItem(context, menu)
}
