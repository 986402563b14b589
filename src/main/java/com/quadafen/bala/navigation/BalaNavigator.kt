/*
 * Opens the notifier's options screen, or its updates screen under a request code.
 */
package com.quadafen.bala.navigation

/**
 * The notifier's screens.
 */
interface BalaNavigator {
    fun showBalaNotifierOptionsActivity()

    fun showBalaNotifierShowUpdatesActivity(requestCode: Int)
}
