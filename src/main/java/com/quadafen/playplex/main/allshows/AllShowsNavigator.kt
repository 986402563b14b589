/*
 * Routes picks from the all-shows grid through DetailViewNavigator. Clips open as short content
 * and episodes as long content through the app navigator. A show with neither gets a short toast
 * instead.
 */
package com.quadafen.playplex.main.allshows

import com.quadafen.playplex.R
import com.quadafen.playplex.main.interfaces.DetailViewNavigator
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.ui.Toaster

import javax.inject.Inject

/**
 * Opens a show picked in the all-shows grid.
 */
class AllShowsNavigator @Inject constructor(
    private val navigator: Navigator,
    private val toaster: Toaster
) : DetailViewNavigator {

    override fun showNoClipsEpisodesMessage() = toaster.shortToast(R.string.empty_episode_list_toast_message)

    override fun showClips(model: CoreModel) = navigator.showShortContent(model)

    override fun showEpisodes(model: CoreModel) = navigator.showLongContent(model)
}
