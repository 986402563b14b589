/*
 * Callback that receives a card count, which SettingsNavVisibilityManager turns into a row
 * threshold.
 */
package com.quadafen.playplex.tv.settings.nav

interface OnCardsAddedListener {
    fun onCardsAdded(count: Int)
}
