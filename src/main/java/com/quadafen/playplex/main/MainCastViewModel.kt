package com.quadafen.playplex.main

import android.content.Context
import android.view.Menu

import com.quadafen.playplex.cast.CastIntroduction
import com.quadafen.playplex.cast.CastManagerProvider

import javax.inject.Inject

/**
 * The cast button of the home menu, introduced once to the user.
 */
class MainCastViewModel @Inject constructor(
    private val castManagerProvider: CastManagerProvider,
    private val castIntroduction: CastIntroduction
) {
    fun onHomeMenuCreated(context: Context, menu: Menu) {
        val castItem = castManagerProvider.provide().buildCastMenuItem(context, menu)
        castIntroduction.showIntroductoryOverlay(castItem)
    }

    fun onDestroy() = castIntroduction.stopCastOverlayCallback()
}
