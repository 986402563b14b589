package com.quadafen.playplex.bala.options

import android.app.Activity
import com.quadafen.playplex.navigation.Navigator

/**
 * Where the options screen goes: to the updates, or away once they are accepted.
 */
class BalaNotifierOptionsNavigator(private val navigator: Navigator, private val activity: Activity) {

    fun showUpdates() = navigator.showBalaNotifierShowUpdatesActivity(SHOW_UPDATES_REQUEST_CODE)

    fun close() = activity.finish()

    companion object {
        const val SHOW_UPDATES_REQUEST_CODE = 4001
    }
}
