/*
 * Sets up and handles the home screen's options menu. When the menu is created, it stores it,
 * passes it to the sound item model, and removes either the shows or the search item according to
 * a feature flag. Shows, search and settings selections are reported to the page tracker before
 * navigating, and the sound item is handed to its own model. The stored menu lets refresh repeat
 * this setup later.
 */
package com.quadafen.playplex.main

import android.view.Menu
import android.view.MenuItem
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import javax.inject.Inject

class MainMenuViewModel @Inject constructor(
    private val soundMenuItemViewModel: SoundMenuItemViewModel,
    private val pageTrackerListener: PageTrackerListener,
    private val navigator: Navigator,
    private val featuresConfig: FeaturesConfig
    ) :
    LifecycleObserver by lifecycleObserver() {

    private var menu: Menu? = null

    fun onHomeMenuCreated(menu: Menu) {
        this.menu = menu
        soundMenuItemViewModel.onHomeMenuCreated(menu)
        // Only one of the shows and search items is kept: search when the flag is on, shows
        // otherwise.
        if (featuresConfig.isSearchServiceEnabled) {
            menu.removeItem(R.id.action_shows)
        } else {
            menu.removeItem(R.id.action_search)
        }
    }

    /**
     * Returns null and does nothing until onHomeMenuCreated has stored a menu.
     */
    fun refresh() = menu?.run { onHomeMenuCreated(this) }

    fun onOptionsItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.action_shows -> {
                pageTrackerListener.onChangedToShows()
                navigator.showAllShows()
            }
            R.id.action_search -> {
                pageTrackerListener.onChangedToSearch()
                navigator.showSearch()
            }
            R.id.action_settings -> {
                pageTrackerListener.onChangedToSettings()
                navigator.showSettings()
            }
            R.id.action_sound ->
                soundMenuItemViewModel.onSoundButtonClicked()
        }
    }

    public override fun onDestroy() {
        soundMenuItemViewModel.clear()
    }
}
