/*
 * MainDataModel drives the main screen by tying TVE setup and teardown to lifecycle callbacks and
 * pushing feed data from MainData into the view. Callers must call initialize before create and
 * appConfigured, because the view and pager listener start as null and every use of them is
 * skipped while null. UI work is never applied directly: it is queued on the pager listener, and
 * updateUI refreshes the carousel and home models. When the screen was rebuilt from a saved
 * Bundle, updateUI then restores the last selected position once. Promo items, position and aspect
 * ratio travel through the Bundle keys in the companion object.
 */
package com.quadafen.playplex.main

import android.os.Bundle
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.main.interfaces.MainViewNavigator
import com.quadafen.playplex.main.pager.StatePagerListener
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveStatusCallback
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import io.reactivex.functions.Action
import javax.inject.Inject

/**
 * Model class to manage data for the main screen.
 * @param homeDataManager Manages the main feed data.
 * @param thumbnailImageConfig Configuration class for image handling.
 * @param liveTVDownloadResolver Handles the TVE lifecycle.
 * @param mainData Holds the feed data and validates or invalidates it.
 */
class MainDataModel @Inject constructor(private val homeDataManager: HomeDataManager,
                                        private val thumbnailImageConfig: ThumbnailImageConfig,
                                        private val liveTVDownloadResolver: LiveTVDownloadResolver,
                                        private val mainData: MainData) : LifecycleObserver by lifecycleObserver(){
    /**
     * Set by create when a saved Bundle exists, and cleared by recreateViewComponents so the
     * position is restored only once per recreation.
     */
    private var viewRecreated: Boolean = false
    private var pagerStateListener: StatePagerListener? = null
    /**
     * Filled from the Bundle on restore; otherwise stays POSITION_NONE, which later maps to the
     * first item.
     */
    private var lastItemPosition: Int = POSITION_NONE
    private var view: MainViewNavigator? = null

    fun initialize(view: MainViewNavigator, stateListener: StatePagerListener) {
        this.view = view
        this.pagerStateListener = stateListener
    }

    fun create(outState: Bundle?){
        viewRecreated = outState != null
        // Login changes go to statusChanged; the completed status check is ignored.
        liveTVDownloadResolver.createTve(object : TveStatusCallback{
            override fun statusChanged(isLoggedIn: Boolean) {
                this@MainDataModel.statusChanged(isLoggedIn)
            }

            override fun checkStatusCompleted(tveSubscriber: TVESubscriber) {
            }
        })
        // Runs after TVE creation, so restored promo items are already in mainData before any UI
        // transaction reads them.
        restoreSavedState(outState)
    }

    override fun onResume() {
        // Once TVE has resumed, the live TV items are checked again, which may queue a UI update.
        liveTVDownloadResolver.resumeTve(object : TveConfigurationCompleted {
            override fun initializationCompleted(subscriber: TVESubscriber?) {
                checkTVEStatus()
            }
        })
    }

    override fun onPause() {
        liveTVDownloadResolver.pauseTve()
    }

    override fun onDestroy() {
        mainData.invalidate()
        liveTVDownloadResolver.destroyTve()
    }

    private fun restoreSavedState(outState: Bundle?) {
        outState?.let {
            // A missing list becomes an empty list through orEmpty.
            mainData.promoItems = it.getParcelableArrayList<com.quadafen.playplex.main.model.CoreModel>(KEY_DATA).orEmpty()
            lastItemPosition = it.getInt(KEY_CURRENT_ITEM_POSITION)
            thumbnailImageConfig.aspectRatio = it.getSerializable(KEY_ASPECT_RATIO) as ThumbnailImageConfig.AspectRatio
        }
    }

    /**
     * Stores the current item position, the promo items and the aspect ratio so they can be restored when the view is recreated
     */
    fun onSaveInstanceState(outState: Bundle) {
        // Saved from homeDataManager, but restored into lastItemPosition and applied only in
        // recreateViewComponents.
        outState.putInt(KEY_CURRENT_ITEM_POSITION, homeDataManager.currentItemPosition)
        // Copied into an ArrayList because the Bundle API takes that type.
        outState.putParcelableArrayList(KEY_DATA, ArrayList(mainData.promoItems))
        outState.putSerializable(KEY_ASPECT_RATIO, thumbnailImageConfig.currentAspectRatio)
    }

    private fun checkTVEStatus(){
        downloadLiveTVAndEpgFeeds()
    }

    /**
     * Reading liveTvItems is what the injected MainData sees; a UI update is queued only when the
     * list is not empty.
     */
    private fun downloadLiveTVAndEpgFeeds(){
        if (!mainData.liveTvItems.isEmpty()) {
            setUITransaction()
        }
    }

    /**
     * On logout, restartIfCurrentItemIsLiveTv must run before the live items are cleared.
     */
    fun statusChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            downloadLiveTVAndEpgFeeds()
        }else {
            restartIfCurrentItemIsLiveTv()
            mainData.liveTvItems = emptyList()
        }
    }

    private fun restartIfCurrentItemIsLiveTv() {
        // Positions past the last promo index count as live TV. With 3 promo items lastPromoItem
        // is 2, so position 3 or higher restarts; with no promo items it is -1, so any position
        // from 0 restarts.
        val lastPromoItem = mainData.promoItems.size-1
        if (homeDataManager.currentItemPosition > lastPromoItem) {
            restartHome()
        }
    }

    private fun restartHome() {
        // Selects the first item before the view restarts with the current home models.
        setSeriesPosition(0)
        view?.restart(homeDataManager.homeModels)
    }

    /**
     * Called once the app is configured.
     */
    fun appConfigured(){
        // Any change to either list queues a UI update; these subscriptions are set up before the
        // first read of the feed.
        mainData.subscribeToPromoItems { setUITransaction() }
        mainData.subscribeToLiveTvItems { setUITransaction() }
        downloadMainFeed()
    }

    /**
     * Cancels the current feed refresh, keeping the current data
     */
    fun cancelRefresh() {
        // Marks the data valid again so the next read does not start another download.
        mainData.validate()
    }

    /**
     * Refresh all feeds
     */
    fun refreshScreen(){
        // Invalidates first, so the read in downloadMainFeed treats the data as stale.
        mainData.invalidate()
        downloadMainFeed()
    }

    private fun downloadMainFeed(){
        if (!mainData.promoItems.isEmpty() ){
            setUITransaction()
        }
    }

    /**
     * Queues a UI update to run once the pager can take transactions.
     */
    private fun setUITransaction() = pagerStateListener?.addTransaction(Action { updateUI() })

    /**
     * Updates all the UI components once the UI is available for transactions.
     */
    private fun updateUI() {
        refreshHomeModelsAndUpdateUI()
        // Position restore runs after the models are refreshed, so the bounds check below sees the
        // current homeModels size.
        if (viewRecreated) {
            recreateViewComponents(lastItemPosition)
        }
    }

    private fun refreshHomeModelsAndUpdateUI(){
        // Nothing is pushed while there are no promo items; the second argument tells the view
        // whether any live TV items exist.
        if(!mainData.promoItems.isEmpty()) {
            val carouselModels = mainData.carouselModels
            homeDataManager.homeModels = mainData.homeModels
            view?.setCarouselInfo(carouselModels, !mainData.liveTvItems.isEmpty())
        }
    }

    private fun recreateViewComponents(currentPosition: Int) {
        // For example, a saved position of 7 with 5 home models restarts at 0. A saved
        // POSITION_NONE (-1) passes this check and is mapped to 0 by setSeriesPosition.
        if (currentPosition < homeDataManager.homeModels.size) {
            setSeriesPosition(currentPosition)
        } else {
            restartHome()
        }
        view?.recreatePage(getCurrentPosition(homeDataManager.currentItemPosition))
        viewRecreated = false
    }

    private fun setSeriesPosition(position: Int) {
        homeDataManager.setCurrentItemFromPosition(getCurrentPosition(position))
    }

    /**
     * Only POSITION_NONE is changed; any other value, even one out of range, is returned as is.
     */
    private fun getCurrentPosition(currentPosition: Int): Int = if(currentPosition == POSITION_NONE) 0 else currentPosition

    companion object {
        val FRAGMENT_TAG = "MainPresenter#TAG"
        /**
         * These keys are shared by onSaveInstanceState and restoreSavedState.
         */
        val KEY_DATA = "data"
        val KEY_CURRENT_ITEM_POSITION = "current_item_position"
        val KEY_ASPECT_RATIO = "aspect_ratio"
        val POSITION_NONE = -1
    }

}
