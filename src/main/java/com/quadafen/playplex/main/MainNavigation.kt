/*
 * Coordinates navigation and tracking for the home pager, whose models are held by
 * HomeDataManager. Lifecycle callbacks report start-up timing and home screen views, and restore
 * the tracker's position. Selecting a show looks up its position and dispatches on the kind of
 * core model. Series go to ClipsEpisodesNavigationLogic, which is built with this instance. Live
 * TV opens long content with EPG metadata. In both cases the current home model is updated first,
 * and the callback is asked to move the pager only when the selected position differs from the one
 * shown before.
 */
package com.quadafen.playplex.main

import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.interfaces.DetailViewNavigator
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.model.toHomeModel
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.navigation.metadata.EpgMetadata
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.Connectivities
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

class MainNavigation(
        private val homeDataManager: HomeDataManager,
        private val navigator: Navigator,
        private val toaster: Toaster,
        private val soundManager: HomeSoundManager,
        private val connectivities: Connectivities,
        private val performanceMeasuring: PerformanceMeasuring,
        private val mainTracker: MainTracker,
        private val thirdPartyAnalytics: ThirdPartyAnalytics
) : DetailViewNavigator, LifecycleObserver by lifecycleObserver() {
    private val clipsEpisodesNavigationLogic = ClipsEpisodesNavigationLogic(this)
    /**
     * Set by the pager host; while null, no page moves happen.
     */
    var callback: MainNavigationCallback? = null

    override fun onCreate() {
        performanceMeasuring.reportMegaBeaconAppStart()
        performanceMeasuring.reportLoadingTime()
    }

    override fun onDestroy() {
        connectivities.unregisterNetworkStateReceiver()
    }

    override fun onResume() {
        thirdPartyAnalytics.viewHomeScreen()
        // Tracking is skipped while no home models are loaded.
        if (homeDataManager.homeModels.isNotEmpty()) {
            mainTracker.setCurrentItemPosition(homeDataManager.currentItemPosition)
            mainTracker.onChangedToHome()
        }
    }

    fun activityResult(requestCode: Int) {
        // Only request codes that the navigator treats as a return to home update the tracker.
        if (navigator.shouldHandleHomeEntered(requestCode)) {
            mainTracker.setCurrentItemPosition(homeDataManager.currentItemPosition)
            mainTracker.onReturnedToMainContainer()
        }
    }

    fun newPageSelected() {
        mainTracker.setNewPageSelected(true)
    }

    fun pageScrolled(increment: Int) {
        mainTracker.onPageScrolled(increment)
    }

    fun carouselScrolled(position: Int) {
        mainTracker.setCurrentItemPosition(position)
        // The title comes from the data manager's current model, not from the position argument.
        mainTracker.onCarouselSwipe(homeDataManager.currentHomeModel.title)
    }

    fun contentRefreshed() {
        // The tracker's first item is reset to the model at index 0 after each refresh.
        mainTracker.setFirstItem(homeDataManager.getHomeModelByPosition(0))
    }

    fun onShowSelected(mode: Mode) {
        onShowSelected(homeDataManager.currentHomeModel.id, mode)
    }

    fun onShowSelected(mgid: String, mode: Mode) {
        val position = homeDataManager.getPositionForMgid(mgid)
        // Positions at or beyond the model count return without navigating; for example, with 3
        // models, position 3 does nothing.
        if (!isPositionInSeriesListRange(position)) {
            return
        }

        val homeModel = homeDataManager.homeModels[position]
        // Series and live TV items navigate; episodes and clips are ignored on this path.
        homeModel.coreModel.doAction(object: CoreModel.Callback {
            override fun doAction(show: SeriesItem) =
                onShowSelected(homeModel, show, mode, position)

            override fun doAction(liveTVItem: LiveTVItem) =
                onLiveTVClicked(homeModel, liveTVItem.toHomeModel(), position, EpgMetadata.Source.THUMBNAIL)

            override fun doAction(episode: Episode) {
            }

            override fun doAction(clip: Clip) {
            }
        })
    }

    private fun isPositionInSeriesListRange(position: Int) =
            homeDataManager.homeModels.size > position

    private fun onShowSelected(homeModel: HomeModel, seriesItem: SeriesItem,
                               mode: Mode, position: Int) {
        // Read before updating the current model, so moveToPage compares the page shown before the
        // selection with the selected one.
        val currentItemPosition = homeDataManager.currentItemPosition
        updateCurrentHomeModel(homeModel)
        clipsEpisodesNavigationLogic.handleViewSelected(seriesItem, mode)
        moveToPage(currentItemPosition, position)
    }

    private fun moveToPage(previousPosition: Int, newPosition: Int) {
        // For example, previous 2 and new 2 returns; previous 2 and new 4 asks the callback for
        // page 4.
        if (previousPosition == newPosition) {
            return
        }
        callback?.moveToPage(newPosition)
    }

    private fun updateCurrentHomeModel(homeModel: HomeModel) {
        homeDataManager.updateCurrentHomeModel(homeModel)
    }

    fun onLiveTVClicked(homeModel: HomeModel, liveTVItem: HomeModel,
                        position: Int, source: EpgMetadata.Source) {
        val currentItemPosition = homeDataManager.currentItemPosition

        updateCurrentHomeModel(homeModel)
        navigator.showLongContent(liveTVItem.coreModel, EpgMetadata(source))
        moveToPage(currentItemPosition, position)
    }

    fun onLiveTVButtonClicked() {
        // The live TV item is taken to be the last model, at index itemCount - 1.
        val liveTvItem = homeDataManager.homeModels[homeDataManager.itemCount - 1]
        val currentItemPosition = homeDataManager.currentItemPosition
        // The current position is passed as the target, so moveToPage sees no change and the pager
        // stays on its page.
        val currentHomeModel = homeDataManager.homeModels[currentItemPosition]

        onLiveTVClicked(currentHomeModel, liveTvItem, currentItemPosition, EpgMetadata.Source.LIVE_TV_BUTTON)
    }

    override fun showNoClipsEpisodesMessage() {
        toaster.shortToast(R.string.empty_episode_list_toast_message)
    }

    override fun showClips(model: CoreModel) {
        navigator.showShortContent(model)
        // Sound is unmuted after opening short content, as it is for long content below.
        soundManager.unmute()
    }

    override fun showEpisodes(model: CoreModel) {
        navigator.showLongContent(model)
        soundManager.unmute()
    }

    /**
     * Implemented by the pager host, which receives the index into homeModels to show.
     */
    interface MainNavigationCallback {
        fun moveToPage(position: Int)
    }
}
