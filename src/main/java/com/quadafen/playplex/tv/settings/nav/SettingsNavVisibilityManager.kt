package com.quadafen.playplex.tv.settings.nav

import com.quadafen.playplex.tv.MainVerticalGridPresenter

/**
 * Keeps the navigation strip shown over every row of the settings grid, however many cards it
 * gets.
 */
class SettingsNavVisibilityManager(private val presenter: MainVerticalGridPresenter) : OnCardsAddedListener {

    override fun onCardsAdded(count: Int) {
        val columns = presenter.numberOfColumns
        val rows = (count + columns - 1) / columns
        presenter.refreshNavigationVisibilityRowThreshold(maxOf(rows, 1))
    }
}
