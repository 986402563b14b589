/*
 * Drives a series details screen: a video player area above a tab strip and pager with one page
 * per season, while SeriesPresenter decides what to load and play and calls back through the
 * SeriesView methods here. Setup runs in order: injectDependencies fills the injected fields,
 * onCreateView binds the layout to the lazily built pages model, and onViewCreated wires the
 * player mediator, the player switcher and the presenter. The current Player is swapped through
 * the switcher callback. The player and TVE streams are subscribed between onStart and onStop, and
 * they are rebuilt when the player changes while started. Cast route availability is followed only
 * between onResume and onPause, and the switcher, mediator and injection component are torn down
 * in onDestroy and onDetach.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.quadafen.playplex.BaseActivity
import com.quadafen.playplex.R
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.cast.CastSubjectHolder
import com.quadafen.playplex.cast.event.SessionEvent
import com.quadafen.playplex.cast.event.SessionEventAcceptor
import com.quadafen.playplex.cast.switcher.SeriesBinderValidator
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.FragmentDetailsBinding
import com.quadafen.playplex.details.BaseDetailsFragment
import com.quadafen.playplex.details.DetailsTabLayout
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.main.pager.SwipeSelectablePage
import com.quadafen.playplex.model.formatter.ShortEpisodeFormatter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.ArgumentBuilder
import com.quadafen.playplex.utils.Connectivities
import com.quadafen.playplex.utils.TabLayoutUtils
import com.quadafen.playplex.utils.VideoFrameInfo
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.utils.log.Log
import com.quadafen.playplex.video.Player
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoMetadata
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager
import com.quadafen.playplex.video.delegates.UIActionListener
import com.quadafen.playplex.video.mediator.config.VideoType
import com.quadafen.playplex.video.model.RecommendationTile

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode.NONE

open class SeriesDetailsFragment : BaseDetailsFragment(), SeriesView, SeasonViewCallbacks, UIActionListener,
    SwipeSelectablePage {

    companion object {
        /**
         * Bundle key under which the series view model is kept in the fragment arguments.
         */
        const val MODEL = "MODEL"
        /**
         * Puts the view model into a new fragment's arguments under MODEL. The viewModel property
         * reads it back from there with arguments!!, so the fragment needs to be built through
         * this method.
         */
        fun create(viewModel: PlayableSeriesItemViewModel): SeriesDetailsFragment {
            return ArgumentBuilder.get()
                .addArgument(SeriesDetailsFragment(), MODEL, viewModel) as SeriesDetailsFragment
        }
    }

    /**
     * Each lateinit field below is filled by DaggerDependencies.inject in injectDependencies;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var castSubjectHolder: CastSubjectHolder
    @Inject
    lateinit var connectivities: Connectivities
    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    @Inject
    lateinit var featuresConfig: FeaturesConfig
    @Inject
    lateinit var sharedStatePublisher: LongFormSharedState.Publisher
    @Inject
    lateinit var playerMediator: PlayerMediator
    @Inject
    lateinit var playerSwitcher: PlayerSwitcher
    @Inject
    lateinit var presenter: SeriesPresenter
    @Inject
    lateinit var seriesBinderValidator: SeriesBinderValidator
    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var tveProviderStatus: TveProviderStatus
    @Inject
    lateinit var videoFrameInfo: VideoFrameInfo
    @Inject
    lateinit var videoItemCreator: VideoItemCreator

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var fragmentDetailsBinding: FragmentDetailsBinding? = null
    val container: View by bindView(R.id.container)
    private val detailsTabLayout: DetailsTabLayout by bindView(R.id.tablayout)
    private val viewPager: ViewPager by bindView(R.id.viewpager)
    private val loaderScreen: View by bindView(R.id.loader_screen_details)
    private val videoContainer: View by bindView(R.id.video_container)
    /**
     * Passed to DaggerDependencies.inject together with the series item.
     */
    private val videoType: VideoType = VideoType.EPISODE
    /**
     * Set in onCreateOptionsMenu. The ad overlay handlers read it, so the options menu has to be
     * created before they run.
     */
    private lateinit var menu: Menu

    /**
     * Holds the cast session subscription, added in onResume and cleared in onPause. Clearing
     * leaves the container usable, so the next resume can add to it again.
     */
    private var castRoutingDisposable = CompositeDisposable()
    /**
     * Player.NONE until the switcher reports a player through onPlayerChanged. Play, pause and
     * init calls all go to whichever player is stored here.
     */
    private var player: Player = Player.NONE

    /**
     * Built on first access without synchronisation. It needs viewModel, presenter,
     * pageTrackingNotifier and sharedStatePublisher, so it must first be touched after injection;
     * injectDependencies does this when it registers the model as a lifecycle observer.
     */
    private val pagesViewModel: LongFormPagesViewModel by lazy(NONE) {
        LongFormPagesViewModel(
            viewModel,
            presenter,
            pageTrackingNotifier,
            sharedStatePublisher
        )
    }
    /**
     * Holds the TVE, video item and video state subscriptions made by subscribeToEvents.
     */
    private val eventsDisposables = CompositeDisposable()

    /**
     * Kept in the arguments bundle rather than a field, so the copy written in onViewCreated
     * replaces the stored MODEL entry.
     */
    private var viewModel: PlayableSeriesItemViewModel
        get() = arguments!!.getParcelable(MODEL)
        set(value) = arguments!!.putParcelable(MODEL, value)

    /**
     * Registers the pages model with the lifecycle right after injection, which also forces its
     * lazy creation with the injected presenter and publisher.
     */
    override fun injectDependencies() {
        DaggerDependencies.inject(this, videoType, viewModel.seriesItem)
        lifecycle.addObserver(pagesViewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs pending data binding now, so the pages model is applied to the layout before the
        // views are touched below.
        fragmentDetailsBinding?.executePendingBindings()
        videoContainer.layoutParams = videoFrameInfo.videoLinearLayoutParams
        // The mediator gets its listener and its container before the orientation manager wraps it
        // and before adaptToScreenMode applies the current mode.
        playerMediator.outerPlayerActionListener = this
        playerMediator.setView(videoContainer)
        playerOrientationManager = PlayerOrientationManager(playerMediator)
        adaptToScreenMode()
        presenter.view = this

        seriesBinderValidator.seriesItem = viewModel.seriesItem
        // The switcher reports each chosen player through this callback, which routes to
        // onPlayerChanged. onInitialize comes only after setup, so the mediator, listener and
        // validator are already in place.
        playerSwitcher.setup(playerMediator, object : PlayerSwitcherListener {
            override fun setPlayer(player: Player) {
                onPlayerChanged(player)
            }
        }, seriesBinderValidator)
        playerSwitcher.onInitialize()

        // When the player is already bound to this series, the start episode becomes the id of the
        // stored player's video item. This has to happen before presenter.viewModel is set, so the
        // presenter starts from that video.
        if (seriesBinderValidator.isBoundToSeries(viewModel.seriesItem)) {
            // Keep the video the player is already bound to for this series
            viewModel = viewModel.copy(startEpisodeMgId = player.videoItem.id)
        }
        presenter.viewModel = viewModel
        // Added as an observer only after its view and view model are set, so its lifecycle
        // callbacks see both.
        lifecycle.addObserver(presenter)
        setHasOptionsMenu(true)
    }

    /**
     * Stores the new player. Only if the fragment is already started does it drop the old player's
     * subscriptions and subscribe to the new player; before that, onStart does the subscribing.
     * The new player's video state is applied either way.
     */
    private fun onPlayerChanged(player: Player) {
        this.player = player
        // The cards follow the new player's streams.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            eventsDisposables.clear()
            subscribeToEvents()
        }
        onStateChanged(player.videoState)
    }

    override fun getScreenTitle(): String = viewModel.seriesTitle

    override fun onStart() {
        super.onStart()
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        registerForCastRouting()
    }

    /**
     * The subscription is disposed in onPause, and stream errors go to the exception handler
     * rather than going unhandled.
     */
    private fun registerForCastRouting() {
        castSubjectHolder.sessionSubject.subscribe({
            onEvent(it)
        }, {
            exceptionHandler.handleException(it)
        }).addTo(castRoutingDisposable)
    }

    private fun unregisterForCastRouting() {
        castRoutingDisposable.clear()
    }

    /**
     * Only the route availability case is overridden: an available cast route shows the player's
     * cast button and an unavailable one hides it.
     */
    private fun onEvent(sessionEvent: SessionEvent) {
        sessionEvent.accept(object : SessionEventAcceptor.SessionEventAcceptorBase() {
            override fun accept(error: SessionEvent.RouteAvailabilityChangedEvent) {
                if (error.isAvailable) {
                    playerMediator.showCastButton()
                } else {
                    playerMediator.hideCastButton()
                }
            }
        })
    }

    /**
     * The fragment is marked as not visible to the user and cast updates stop before the base
     * pause runs.
     */
    override fun onPause() {
        setUserVisibleHint(false)
        unregisterForCastRouting()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Disposes the player and TVE subscriptions; the next onStart subscribes again to whatever
        // player is current then.
        eventsDisposables.clear()
    }

    override fun onDestroyView() {
        // onDeactivate runs while the views still exist, before the binding reference is dropped.
        onDeactivate()
        fragmentDetailsBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The switcher is released before the mediator it was set up with is destroyed.
        playerSwitcher.release()
        playerMediator.destroy()
        super.onDestroy()
    }

    override fun onControlsVisibilityChanged(visibility: Int) {
        onVideoControlsVisibilityChanged(visibility)
    }

    override fun getActiveMediator(): PlayerMediator = playerMediator

    override fun fullscreenToggled(isMaximized: Boolean) {
        super.fullscreenToggled(isMaximized)
        presenter.onFullscreenToggled(isMaximized)
    }


    override fun onSignInButtonClicked() {
        super.onSignInButtonClicked()
        presenter.onSignInProcessEntered()
    }

    override fun onShareButtonClicked() {
        handleShareButtonClick()
    }

    private fun handleShareButtonClick() {
        presenter.onShareButtonClicked()
    }

    override fun onPlayOnPosterClicked() {
        startVideo()
    }

    override fun onPlayFromBeginningClicked() {
        presenter.onPlayFromBeginningClicked()
    }

    override fun onVideoLoaded() {
        presenter.onVideoLoaded()
    }

    override fun onContentEnded(completed: Boolean) {
        // The end of content reaches the presenter only while the fragment is resumed, so an end
        // reached in the background is dropped.
        if (isResumed) {
            presenter.onContentEnded(completed)
        }
    }

    override fun onAdOverlayShown() {
        // During ads the share action is hidden both in the toolbar menu and in the player.
        val shareAction = menu.findItem(R.id.action_share)
        shareAction.isVisible = false
        playerMediator.hideShareButton()
    }

    override fun onAdOverlayHidden() {
        val shareAction = menu.findItem(R.id.action_share)
        shareAction.isVisible = true
        // The toolbar share action always comes back, but the player's share button comes back
        // only in landscape.
        if (isInLandscape) {
            playerMediator.showShareButton()
        }
    }

    override fun onTveUserStatusChanged(isLoggedIn: Boolean) {
        super.onTveUserStatusChanged(isLoggedIn)
        presenter.onTveStatusChanged()
    }

    override fun onTveInitialized() {
        super.onTveInitialized()
        presenter.onTveInitialized()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDetailsBinding.inflate(inflater, container, false)
        fragmentDetailsBinding = binding
        // The binding gets the pages model here, and onViewCreated then runs its pending bindings.
        fragmentDetailsBinding?.setViewModel(pagesViewModel)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Network status is refreshed on each configuration change, such as a rotation.
        connectivities.refreshNetworkStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_details, menu)
        buildCastIcon(menu)
        this.menu = menu
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share item is consumed here and makes the same presenter call as the player's share
        // button.
        if (item.itemId == R.id.action_share) {
            handleShareButtonClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEpisodeForSeasonSelected() {
        // Reports a visit to the episodes page with the series and the position taken from the
        // view model.
        pageTrackingNotifier.notifyPageVisited(SeriesBasedPageInfo(viewModel.seriesItem, Mode.EPISODES, viewModel.position))
    }

    override fun onVideoProgressOccurred() {
        presenter.onVideoElapsedTimeChanged(elapsedTime)
    }

    override fun onVideoStopped() {
        presenter.storeSessionModelIfNeeded()
    }

    override fun getElapsedTime(): Long {
        return playerMediator.elapsedTime
    }

    override fun getCurrentPosition(): Long {
        return playerMediator.currentPosition
    }

    override fun getLoadTime(): Long {
        return playerMediator.totalLoadEventTime
    }


    override fun hideLoader() {
        loaderScreen.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    override fun updateSeasons(
        seriesItem: SeriesItem,
        seasons: List<Season>
    ) {
        // Builds one page per season, each carrying the same series and view model position. With
        // 3 seasons the pager gets 3 pages, and setupWithViewPager then builds 3 tabs from them.
        pagesViewModel.longFormPages = seasons.map {
            val position = viewModel.position
            LongFormPageAdapterItem(
                SeriesItemWithSeasonViewModel(it, seriesItem, position),
                this,
                sharedStatePublisher
            )
        }
        detailsTabLayout.setupWithViewPager(viewPager)
    }

    override fun setActiveSeason(initialSeasonNumber: Int) {
        focusOnSeason(initialSeasonNumber)
        // After the tab is selected, the presenter gets the matching season, or Season.NONE when
        // the number is not among the pages, plus whether there is exactly one page.
        presenter.onSeasonsTabInitialized(pagesViewModel.findSeasonBySeasonNumber(initialSeasonNumber) ?: Season.NONE, isSingleSeasonShow())
    }

    private fun isSingleSeasonShow(): Boolean {
        return pagesViewModel.longFormPages.size == 1
    }

    /**
     * With null, no tab is selected.
     */
    private fun focusOnSeason(initialSeasonNumber: Int? = null) {
        initialSeasonNumber?.let {
            activateInitialSeasonTab(it)
        }
    }

    override fun onPageSelectedBySwipe() {
        presenter.onPageSelected()
    }

    private fun activateInitialSeasonTab(initialSeasonNumber: Int) {
        val initialSeasonPosition = pagesViewModel.findSeasonIndex(initialSeasonNumber)
        // getTabAt yields null for an index outside the tab range, and that case is only logged.
        val seasonTab = detailsTabLayout.getTabAt(initialSeasonPosition)
        if (seasonTab == null) {
            Log.e("Tab with for $initialSeasonNumber is null")
        } else {
            seasonTab.select()
        }
    }

    /**
     * An already selected tab only gets its colours reapplied rather than being selected again,
     * and a missing tab is skipped without logging.
     */
    private fun setCurrentSeasonTab(seasonNumber: Int) {
        val targetSeasonPosition = pagesViewModel.findSeasonIndex(seasonNumber)
        detailsTabLayout.getTabAt(targetSeasonPosition)?.let {
            if (it.isSelected) {
                TabLayoutUtils.applyColorForTab(detailsTabLayout)
            } else {
                it.select()
            }
        }
    }

    override fun initVideo(episode: Episode, position: Long) {
        // Builds the item from the series, the episode and the start position, as a WithoutSession
        // item, and hands it to the current player.
        val videoItem: VideoItem.WithoutSession =
            videoItemCreator.create(viewModel.seriesItem, episode, position)
        player.initVideo(videoItem)
    }

    override fun switchToPortrait() {
        changeToPortrait()
    }

    override fun playFromBeginning() {
        playerMediator.startFromBeginning()
    }

    override fun setVideoState(videoState: VideoState) {
        onStateChanged(videoState)
    }

    override fun showContentNotAuthenticatedScreen() {
        playerMediator.showContentNotAuthenticatedScreen()
    }

    override fun removeContentNotAuthenticatedScreen() {
        playerMediator.removeContentNotAuthenticatedScreen()
    }

    override fun setVideoPlayerContentDescription(showTitle: String, currentEpisode: Episode) {
        val seasonEpisodeFormatted: String =
            ShortEpisodeFormatter(resources).getSeasonEpisodeFormatted(currentEpisode)
        // Joins the show title, the formatted season and episode text and the episode title with "
        // . ", then sets the result as the player metadata.
        val formatForContent = String.format("%s . %s . %s", showTitle, seasonEpisodeFormatted, currentEpisode.title)
        playerMediator.setMetadata(VideoMetadata(formatForContent))
    }

    override fun pauseVideo() {
        player.pause()
    }

    override fun startVideo() {
        // Notifies the switcher first, then plays on the stored player.
        playerSwitcher.onStartVideo()
        player.play()
    }

    override fun prefetchVideo() {
        playerMediator.prefetchVideo()
    }

    override fun moveAccessibilityFocus() {
        playerMediator.moveAccessibilityFocus()
    }

    override fun swipeToSeasonsTabFor(
        previousEpisode: Episode,
        newEpisode: Episode
    ) {
        // The tab changes only when there is more than one season page and the season differs.
        // Going from an episode of season 2 to one of season 3 selects the season 3 tab, while a
        // move within season 2 leaves the tabs alone.
        if (pagesViewModel.longFormPages.size > 1) {
            val previousSeasonNumber = previousEpisode.seasonNumber
            val targetSeasonNumber = newEpisode.seasonNumber
            if (previousSeasonNumber != targetSeasonNumber) {
                setCurrentSeasonTab(targetSeasonNumber)
            }
        }
    }

    override fun showSuccessMessageIfNeeded() {
        (activity as? BaseActivity<*>)?.apply {
            showSuccessMessageForTVEIfNeeded()
        }
    }

    override fun onRetryButtonClicked() {
        presenter.onRetryButtonClicked()
    }

    override fun onRecommendedItemSelected(tile: RecommendationTile) {
        presenter.onRecommendationSelected(tile)
    }

    override fun getFragmentTag(): String = "DetailsFragment#TAG"

    override fun adaptToScreenMode() {
        super.adaptToScreenMode()
        // After the base adaptation, the padding on the root view is reset to zero on all sides.
        view?.setPadding(0, 0, 0, 0)
    }

    override fun hasShareInLandscape(): Boolean = true

    /**
     * Left empty, so a saved state passed in here is not applied.
     */
    override fun setInitialSavedState(state: Fragment.SavedState?) {

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A settings result reaches the presenter as a return from settings, and a TVE result as a
        // TVE status change. Other request codes go only to the base handler.
        if (navigator.isSettingsRequestCode(requestCode)) {
            presenter.onReturnedFromSettings()
        } else if (navigator.isTveActivityRequestCode(requestCode)) {
            presenter.onTveStatusChanged()
        }
    }

    override fun finish() {
        navigator.finishCurrentActivity()
    }

    override fun onDetach() {
        // The series component is destroyed before the base detach runs.
        DaggerDependencies.destroySeriesComponent(this)
        super.onDetach()
    }

    private fun subscribeToEvents() {
        with(sharedStatePublisher) {
            // Inside with, the method references point at the shared state publisher, so the TVE
            // state, video item and video state are all forwarded to it.
            eventsDisposables += tveProviderStatus.state.subscribeBy(onNext = this::onTveStateChanged)
            // These streams belong to the current player. They are cleared in onStop and rebuilt
            // on the next onStart or when the player changes.
            eventsDisposables += player.observableVideoItem.subscribeBy(onNext = this::onVideoItemChanged)
            eventsDisposables += player.observableVideoState.subscribeBy(onNext = this::onVideoStateChanged)
        }
    }

}
