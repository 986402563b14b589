/*
 * Drives the clips list for one show. onCreate subscribes to the paged list's changes on the main
 * thread and loads page 1. Each change replaces the bindable clips list and hides the loader. On
 * the first change that brings a loaded clip, it sets up the player, scrolls to the first loaded
 * clip and activates it. Activating a position records the clip with the tracker and binds it into
 * the player view. Resume and pause are forwarded to the player view. onDestroy ends the
 * subscription, disposes the paged list and drops the player view.
 */
package com.quadafen.playplex.main.page.clips.impl

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.deeplinks.createMetadata
import com.quadafen.playplex.main.page.clips.ClipFocusResolver
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.ClipsTracker
import com.quadafen.playplex.main.page.clips.PlayerView
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The clips of a show, page by page. The clip at the top of the list is the active one and plays;
 * a locked clip offers the TV-provider sign-in.
 */
class ClipsViewModel(
    private val seriesItem: SeriesItem,
    private val navigator: Navigator,
    private val pagedList: PagedList<Clip>,
    private val clipsTracker: ClipsTracker,
    private val featuresConfig: FeaturesConfig,
    private val exceptionHandler: ExceptionHandler,
    private val clipFocusResolver: ClipFocusResolver,
    private val toaster: Toaster,
    private val pageTrackerListener: PageTrackerListener,
    private val authService: ITveAuthenticationService,
    private val tveProviderStatus: TveProviderStatus,
    private val thirdPartyAnalytics: ThirdPartyAnalytics,
    private val playbackConfig: PlaybackConfig
) : BaseObservable(), ClipsAdapter.ClipEventListener, LifecycleObserver by lifecycleObserver() {

    /**
     * A request to scroll the list so that position is at the top.
     */
    class ScrollToPosition(val position: Int)

    /**
     * The setter is private and notifies data binding through BR.clips, so bound views refresh
     * each time onClipsChanged assigns a new list.
     */
    @get:Bindable
    var clips: List<Clip> = emptyList()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.clips)
        }

    /**
     * Starts VISIBLE and is only ever set to GONE, on the first change, even if that change holds
     * no loaded clip.
     */
    @get:Bindable
    var loaderVisibility = View.VISIBLE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loaderVisibility)
        }

    /**
     * Null until the first scroll request. Each request stores a new ScrollToPosition and
     * notifies, even when the position is the same as before.
     */
    @get:Bindable
    var focusedPosition: ScrollToPosition? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.focusedPosition)
        }

    private var playerView: PlayerView? = null
    /**
     * -1 means no clip is active yet. activate compares against this value to skip rebinding the
     * same position.
     */
    private var activePosition = -1
    private val disposables = CompositeDisposable()

    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
    }

    override fun onCreate() {
        clipsTracker.onCreate()
        pageTrackerListener.onChangedToClips()
        // Changes are observed on the main thread because they update bound properties and the
        // player view. An error goes to the exception handler and ends this subscription.
        disposables.add(pagedList.observableChangePayload
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onClipsChanged(it.allItems) }, { exceptionHandler.handle(it) }))
        pagedList.loadPage(1)
    }

    override fun onResume() {
        clipsTracker.onClipsShowing()
        playerView?.playVideo()
    }

    override fun onPause() {
        playerView?.pauseVideo()
    }

    override fun onDestroy() {
        disposables.clear()
        // The subscription was cleared in the previous step, so nothing the paged list emits while
        // it is being disposed reaches onClipsChanged.
        pagedList.dispose()
        playerView = null
    }

    fun onItemBoundAt(position: Int) {
        pagedList.accessElement(position)
    }

    fun scrollToPosition(position: Int) {
        // Positions out of range are ignored. For example, with an empty list a request for 0
        // changes nothing.
        if (position in clips.indices) {
            focusedPosition = ScrollToPosition(position)
        }
    }

    fun onClipSettled(position: Int) {
        // getOrNull turns a position past the end into a no-op rather than an exception.
        clips.getOrNull(position)?.let { activate(it, position) }
    }

    override fun onWatchEpisodeSelected(currentClip: Clip) {
        clipsTracker.reportWatchNowClickedReport(currentClip)
        navigator.showLongContent(seriesItem, createMetadata(currentClip.getEpisodeId()))
    }

    override fun onClipActivated(clip: Clip, position: Int) {
        clipsTracker.onClipActivated()
        activate(clip, position)
    }

    override fun onClipClicked(position: Int) = scrollToPosition(position)

    override fun onLockIconClicked(position: Int) = onSignInClicked()

    override fun onClipFocusedWithAccessibility(position: Int) = scrollToPosition(position)

    override fun onSignInClicked() {
        // Starts the TV-provider flow only when the user is not logged in; when logged in, the tap
        // does nothing.
        if (!authService.isLoggedIn()) {
            navigator.showTveFlow()
        }
    }

    private fun onClipsChanged(newClips: List<Clip>) {
        // The old list held no loaded clip and the new list holds at least one. For example,
        // [NONE, NONE] followed by [NONE, A] counts as a first load, but later pages do not,
        // because A is already present.
        val firstLoad = clips.none { it != Clip.NONE } && newClips.any { it != Clip.NONE }
        clips = newClips
        loaderVisibility = View.GONE
        if (firstLoad) {
            clipsTracker.onDataLoaded()
            playerView?.setupVideoPlayer()
            // For [NONE, A] the resolver returns 1, so the list scrolls to 1 and activates A.
            val position = clipFocusResolver.resolveInitialPosition(newClips)
            scrollToPosition(position)
            onClipSettled(position)
        }
    }

    private fun activate(clip: Clip, position: Int) {
        // Skips a position that is already active, so settling on it again does not rebind the
        // player. Also skips NONE placeholders, which have nothing to play.
        if (activePosition == position || clip == Clip.NONE) {
            return
        }
        activePosition = position
        clipsTracker.setActiveClip(clip)
        playerView?.bindClip(clip)
    }
}
