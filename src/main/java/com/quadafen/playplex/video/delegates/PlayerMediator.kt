/*
 * Coordinates one video player with its view, poster, error presenter, time tracker, analytics
 * delegate, cast state and accessibility trackers, and exposes the current item and playback state
 * as observables. setView must run first: it builds the view, creates the player through
 * setupPlayer, registers the delegates and subscribes to TV-provider status. initVideo then stores
 * an item and prepares the poster without starting playback, and play checks authorization,
 * activates the player and calls prefetchVideo, which enqueues and advances the prepared content.
 * Every state change goes through setCurrentVideoState, and destroy clears all subscriptions held
 * in compositeDisposable.
 */
package com.quadafen.playplex.video.delegates

import android.support.annotation.VisibleForTesting
import android.view.View
import android.view.ViewGroup

import com.quadafen.android.player.VMNVideoPlayerImpl
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.model.MGID
import com.quadafen.functional.Optional
import com.quadafen.playplex.R
import com.quadafen.playplex.cast.CastSubjectHolder
import com.quadafen.playplex.cast.DeviceInfo
import com.quadafen.playplex.cast.RemotePlayerState
import com.quadafen.playplex.cast.event.SessionEvent
import com.quadafen.playplex.cast.event.SessionEventAcceptor
import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.utils.log.Log
import com.quadafen.playplex.video.AudioFocusManager
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoMetadata
import com.quadafen.playplex.video.VideoPlayerView
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.delegates.accessibility.AccessibilityVideoStateTracker
import com.quadafen.playplex.video.delegates.accessibility.ResourceIdProvider
import com.quadafen.playplex.video.delegates.mediator.VideoPlayerPlayhead
import com.quadafen.playplex.video.logic.CastButtonLogic
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.ui.PlayerErrorPresenter
import com.quadafen.playplex.video.ui.PlayerErrorViewHolder
import com.quadafen.playplex.video.utils.currentClipMgid
import com.quadafen.playplex.video.utils.getOrNull

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * Receives inner player events such as ad overlay changes and errors, and view callbacks such as
 * rewind or share. videoPlayer and videoPlayerPlayhead are lateinit and are set only in
 * setupPlayer, so any getter or method that reaches them before setView throws
 * UninitializedPropertyAccessException.
 */
class PlayerMediator @Inject constructor(
        private val playerContextWrapper: PlayerContextWrapper,
        private val audioFocusManager: AudioFocusManager,
        private val videoAuthChecker: VideoAuthChecker,
        private val tveStatusProvider: TveProviderStatus,
        private val exceptionHandler: ExceptionHandler,
        private val tracker: Tracker,
        playerConfig: PlayerConfig,
        private val posterManager: PosterManager,
        private val thirdPartyAnalytics: ThirdPartyAnalytics,
        private val exceptionPresenter: PlayerErrorPresenter,
        private val timeTracker: TimeTrackerDelegate,
        private val videoItemCreator: VideoItemCreator,
        private val videoPlayerViewFactory: VideoPlayerViewFactory,
        private val castSubjectHolder: CastSubjectHolder,
        private val castButtonLogic: CastButtonLogic
)
    : AbstractPlaybackMediator, InnerPlayerEventListener, PlayerViewCallbacks {
    /**
     * These flags decide which delegates attachDelegates registers and whether onExceptionOccurred
     * releases the error presenter.
     */
    private val playerFeaturesConfig = playerConfig.playerFeaturesConfig
    private lateinit var videoPlayer: VMNVideoPlayerImpl
    private lateinit var videoPlayerPlayhead: VideoPlayerPlayhead
    /**
     * Assigned in setupPlayer before attachDelegates runs, so the ?.apply there always finds a
     * manager.
     */
    private var delegatesManager: PlayerDelegatesManager? = null
    /**
     * Queries such as isInFullScreen and isShowingMediaControls fall back to false when this is
     * null, but setFullScreen and the MediaControlsPluginEventTracker registration use !!, so they
     * need it set.
     */
    private var mediaControlsPlayerBinding: MediaControlsPlayerBinding? = null
    var outerPlayerActionListener: VideoPlayerOuterListener? = null
    var audioFocusLossListener: OnAudioFocusLossListener? = null
    private var playPauseAccessibilityTracker: AccessibilityVideoStateTracker? = null
    private var epgAccessibilityTracker: AccessibilityVideoStateTracker? = null
    /**
     * Has no initial value, and the NONE initializer below skips the setter, so subscribers
     * receive nothing until the first assignment made by initVideo or clear.
     */
    private val videoItemSubject: BehaviorSubject<VideoItem> = BehaviorSubject.create()
    val videoItemObservable: Observable<VideoItem> = videoItemSubject
    var currentVideoItem: VideoItem = VideoItem.NONE
        /**
         * Each assignment is pushed to analytics, then the error presenter, then observers, so all
         * three see the same item.
         */
        private set(value) {
            field = value
            thirdPartyAnalytics.playerDelegate.addVideoItem(value)
            exceptionPresenter.setCurrentVideoItem(value)
            videoItemSubject.onNext(value)
        }
    /**
     * initVideo compares the next item's mgid with this one to decide whether the player's current
     * content must be replaced.
     */
    var currentContentMgId: MGID? = null
        private set
    private val videoStateSubject: BehaviorSubject<VideoState> = BehaviorSubject.create()
    val videoStateObservable: Observable<VideoState> = videoStateSubject
    var videoState = VideoState.IDLE
        private set

    /**
     * Prefers the live position from the player and falls back to the item's stored playhead when
     * the player returns null.
     */
    val playhead: Playhead
        get() = videoPlayerPlayhead.getPlayhead() ?: currentVideoItem.playhead

    val currentPosition: Long
        get() = playhead.absoluteTimeInMs

    val currentContentId: String
        get() = videoPlayer.currentClipMgid()

    /**
     * False when the player has no content item or the optional is empty.
     */
    val isLive: Boolean
        get() = videoPlayer.currentContentItem?.getOrNull()?.isLive ?: false

    val elapsedTime: Long
        get() = timeTracker.totalTimeWatched

    val totalLoadEventTime: Long
        get() = timeTracker.bufferingTime

    val lastSeekTime: Long
        get() = timeTracker.seekingTime

    private val isInFullScreen
        get() = mediaControlsPlayerBinding?.isInFullscreen ?: false

    val isVideoPlayingOrLoading: Boolean
        get() = videoPlayer.willPlayWhenReady()

    val isShowingPoster: Boolean
        get() = posterManager.isShowingPoster

    /**
     * Set by a cast disconnect event and consumed once by showPlayFromBeginningMessage.
     */
    private var disconnectedFromCast = false

    val isShowingMediaControls: Boolean
        get() = mediaControlsPlayerBinding?.isShowing ?: false

    val isInAd: Boolean
        get() = castButtonLogic.isInAd

    private var view: VideoPlayerView = VideoPlayerView.EMPTY

    private val compositeDisposable = CompositeDisposable()
    /**
     * When true, prefetchVideo never treats the player's current content as ready and loads again.
     * It is set by initVideo when the mgid changes, by clear and by posterPlayClicked, and reset
     * after advance.
     */
    private var wasItemUpdated = false

    /**
     * Holds the latest audio focus request so the next request can dispose it first.
     */
    private var currentFocusRequest: Disposable? = null

    private var canShowWatchEpisode = false

    /**
     * The check uses the previous state, before it is overwritten. For example, LOADING to PLAYING
     * with hidden controls shows them, while PLAYING to PAUSED does not. The subject is updated
     * last, so observers run after every listener has been told.
     */
    private fun setCurrentVideoState(videoState: VideoState) {
        if (this.videoState == VideoState.LOADING && !isShowingMediaControls) {
            showAllControls()
        }
        this.videoState = videoState
        outerPlayerActionListener?.onStateChanged(videoState)
        epgAccessibilityTracker?.onStateChanged(videoState)
        playPauseAccessibilityTracker?.onStateChanged(videoState)
        posterManager.setVideoState(videoState)
        exceptionPresenter.onVideoStateChanged(videoState)
        view.onVideoStateChanged(videoState)
        videoStateSubject.onNext(videoState)
    }

    /**
     * Every emission re-evaluates authorization for the current item. Errors are only logged, and
     * the subscription lives in compositeDisposable.
     */
    private fun registerForTveStatus() {
        compositeDisposable += tveStatusProvider.state
                .subscribeBy(onError = exceptionHandler::logThrowable,
                             onNext = { onAuthStatusChanged() })
    }

    /**
     * When the item is not available, playback is paused before the not-authenticated screen is
     * shown.
     */
    private fun onAuthStatusChanged() {
        if (videoAuthChecker.isVideoAvailable(currentVideoItem)) {
            removeContentNotAuthenticatedScreen()
        } else {
            pause()
            showContentNotAuthenticatedScreen()
        }
    }

    /**
     * Builds a new player on every call. The playhead and delegates manager wrap that exact
     * instance, so they must be created after it. The cast button is inflated after the delegates
     * are attached.
     */
    private fun setupPlayer() {
        hideWatchNowEpisodeButton()
        videoPlayer = playerContextWrapper.buildNewPlayer()

        videoPlayerPlayhead = VideoPlayerPlayhead(videoPlayer)
        delegatesManager = PlayerDelegatesManagerImpl(videoPlayer, playerContextWrapper)

        // Only disconnects matter here; they set disconnectedFromCast.
        compositeDisposable += castSubjectHolder.getSessionSubject()
                .subscribeBy(onError = exceptionHandler::logThrowable,
                             onNext = { onChromecastSessionEvent(it) })
        attachDelegates()
        setupCastButton()
    }

    fun hideWatchNowEpisodeButton() = view.hideWatchNowEpisodeButton()

    /**
     * The view is created first because setupPlayer and attachDelegates read it for the FreeWheel
     * delegate, the accessibility trackers and the UI action tracker. outerPlayerActionListener is
     * captured at this point by the error view holder and the trackers, so it should be assigned
     * before calling this.
     */
    fun setView(playerContainer: View) {
        view = videoPlayerViewFactory.create(this, playerContainer)
        exceptionPresenter.setView(PlayerErrorViewHolder(playerContainer.findViewById(R.id.error_slate_container) as ViewGroup).apply {
            setUiActionListener(outerPlayerActionListener)
        })
        exceptionPresenter.setInnerPlayerEventListener(this)

        setupPlayer()
        videoPlayer.setView(Optional.of(playerContainer))

        // The player and the error presenter are disposed together with the other subscriptions in
        // destroy.
        compositeDisposable += videoPlayer.toDisposable()
        compositeDisposable += exceptionPresenter
        posterManager.setView(view.posterView)
        registerForTveStatus()
    }

    /**
     * True only between setView and destroy.
     */
    fun hasView(): Boolean {
        return view != VideoPlayerView.EMPTY
    }

    private fun attachDelegates() {
        // This tracker is shared by the media-controls and FreeWheel trackers so that all of them
        // report through one state tracker.
        val videoStateTracker = VideoStateTracker(this, tracker, playerFeaturesConfig).apply {
            stateChangeListener = outerPlayerActionListener
        }

        // The result may be null, but the registration below uses !!, so a missing binding fails
        // here.
        mediaControlsPlayerBinding = playerContextWrapper.mediaControlsPlugin.interfaceFor(
                videoPlayer).get() as MediaControlsPlayerBinding?

        delegatesManager?.apply {
            registerDelegate(videoStateTracker)
            registerDelegate(timeTracker)
            registerDelegate(exceptionPresenter)
            registerDelegate(MediaControlsPluginEventTracker(mediaControlsPlayerBinding!!,
                                                             videoStateTracker))
            registerDelegate(FreeWheelControllerEvents(videoStateTracker, this@PlayerMediator,
                                                       view))
            registerDelegate(posterManager)

            // Reads outerPlayerActionListener when the video stops, not when the callback is
            // registered, so a later listener change or the null set by destroy applies.
            val callback = object : VideoStoppedCallback {
                override fun onVideoStopped() {
                    outerPlayerActionListener?.onVideoStopped()
                }
            }
            registerDelegate(VideoStoppedDelegate(callback))

            // Registered only when play-from-beginning is enabled; otherwise
            // showPlayFromBeginningMessage is never triggered by it.
            if (playerFeaturesConfig.isPlayFromBeginningEnabled) {
                registerDelegate(PlayFromBeginningDelegate(
                        ::showPlayFromBeginningMessage))
            }

            setupAccessibilityTrackers()

            // Passing setCurrentVideoState lets UI actions change the state through the same
            // fan-out as player events.
            view.setUiActionTracker(VideoUIActionTracker(outerPlayerActionListener, ::setCurrentVideoState))

            if (playerFeaturesConfig.isAnalyticsEnabled) {
                registerDelegate(thirdPartyAnalytics.playerDelegate)
            }

            // Disposing compositeDisposable also disposes the delegates manager.
            compositeDisposable += toDisposable()
        }
    }

    private fun setupCastButton() {
        view.inflateCastButton(castButtonLogic.provideBuilder())
    }

    fun hideCastButton() {
        // The cast logic decides, so this may do nothing.
        if (castButtonLogic.shouldHide()) {
            view.hideCastButton()
        }
    }

    fun showCastButton() {
        // The decision takes isLive into account, so live and on-demand content can be treated
        // differently.
        if (castButtonLogic.shouldShow(isLive)) {
            view.showCastButton()
        }
    }

    fun hideView() {
        view.hide()
    }

    fun showView() {
        view.show()
    }

    private fun setupAccessibilityTrackers() {
        epgAccessibilityTracker = AccessibilityVideoStateTracker(view.liveStatusControl,
                                                                 ResourceIdProvider.LIVE_TV_RESOURCE_PROVIDER)
        playPauseAccessibilityTracker = AccessibilityVideoStateTracker(view.controlsPlayPause,
                                                                       ResourceIdProvider.PLAY_PAUSE_RESOURCE_ID_PROVIDER)
    }

    private fun destroyAccessibilityTrackers() {
        epgAccessibilityTracker?.destroy()
        playPauseAccessibilityTracker?.destroy()
    }

    /**
     * isInAd is set before the cast and episode buttons are updated, so shouldHide sees the ad
     * state.
     */
    override fun onAdOverlayShown() {
        castButtonLogic.isInAd = true
        view.onAdOverlayShown()
        hideCastButton()
        hideWatchNowEpisodeButton()
    }

    /**
     * Clearing isInAd first lets shouldShow allow the cast button again; the episode button still
     * needs fullscreen and canShowWatchEpisode.
     */
    override fun onAdOverlayHidden() {
        castButtonLogic.isInAd = false
        view.onAdOverlayHidden()
        showCastButton()
        showWatchNowEpisodeButtonIfPossible()
    }

    /**
     * Without error screen support the presenter is released at once. The poster is shown either
     * way and the state becomes IDLE.
     */
    override fun onExceptionOccurred() {
        if (!playerFeaturesConfig.isErrorScreenSupported) {
            exceptionPresenter.release()
        }
        posterManager.showPosterForError()
        setCurrentVideoState(VideoState.IDLE)
    }

    /**
     * Uses !! on the media controls binding, so it needs setView to have found one.
     */
    fun setFullScreen(fullScreen: Boolean) {
        mediaControlsPlayerBinding!!.setFullscreen(fullScreen)
        exceptionPresenter.orientationChanged(fullScreen)
        view.setFullScreen(fullScreen)
    }

    fun setMetadata(metadata: VideoMetadata) = view.setMetadata(metadata)

    fun setCanShowWatchEpisode(canShowWatchEpisode: Boolean) {
        this.canShowWatchEpisode = canShowWatchEpisode
    }

    /**
     * Setting wasItemUpdated makes the next prefetchVideo load again even if the player still
     * reports the old content. The NONE assignment is emitted to observers.
     */
    fun clear() {
        Log.d(LOG_TAG, "Clearing Video")
        timeTracker.reset()
        videoPlayer.clear()
        currentContentMgId = null
        currentVideoItem = VideoItem.NONE
        wasItemUpdated = true
    }

    /**
     * compositeDisposable.clear disposes the player, presenter, delegates and all subscriptions
     * but leaves the container reusable, so a later setView can add to it again.
     */
    fun destroy() {
        destroyAccessibilityTrackers()
        outerPlayerActionListener = null
        view = VideoPlayerView.EMPTY
        posterManager.setView(null)
        compositeDisposable.clear()
    }

    /**
     * The player stops before the state changes and the loader is locked.
     */
    fun pause() {
        deactivate()
        setCurrentVideoState(VideoState.PAUSED)
        view.lockLoader()
    }

    fun seekBy(seekDeltaMs: Long) = videoPlayerPlayhead.moveBy(seekDeltaMs)

    fun hideNotAdRelatedControls() = updateNotAdRelatedControlsVisibility(View.GONE)

    fun showNotAdRelatedControls() = updateNotAdRelatedControlsVisibility(View.VISIBLE)

    private fun updateNotAdRelatedControlsVisibility(controlsVisibility: Int) {
        view.updateVisibilityForNotAdRelatedControls(controlsVisibility)
    }

    fun hideAllControls() {
        view.updateControlsOnVideoSurfaceVisibility(View.GONE)
        mediaControlsPlayerBinding?.setShowing(false)
    }

    fun showAllControls() {
        view.updateControlsOnVideoSurfaceVisibility(View.VISIBLE)
        mediaControlsPlayerBinding?.setShowing(true)
        mediaControlsPlayerBinding?.resetDisplayTimer()
    }

    /**
     * Casting states show the device name and drop any pending local error. Intermediate states
     * show the connected layout. NOT_CONNECTED restores local controls.
     */
    fun updateRemotePlayerInfo(remoteState: RemotePlayerState, deviceInfo: DeviceInfo) {
        Log.i("updateRemotePlayerState to $remoteState device: ${deviceInfo.name}")
        posterManager.updateForRemotePlayerState(remoteState)
        when (remoteState) {
            RemotePlayerState.PLAYING, RemotePlayerState.PAUSED -> {
                view.adjustForCastingState(deviceInfo.name)
                exceptionPresenter.clearPendingError()
            }
            RemotePlayerState.IDLE, RemotePlayerState.BUFFERING, RemotePlayerState.CONNECTING -> {
                view.adjustForConnectedState()
            }
            RemotePlayerState.NOT_CONNECTED -> {
                view.adjustForNonCastingState()
                showAllControls()
            }
        }
    }

    fun showAdTimeRemaining() = view.showAdTimeRemaining()

    fun hideAdTimeRemaining() = view.hideAdTimeRemaining()

    fun hideShareButton() {
        view.hideShareButton()
    }

    fun showShareButton() {
        view.showShareButton()
    }


    /**
     * onExceptionOccurred runs first, showing the poster and setting IDLE, and then the
     * not-authenticated screen is shown.
     */
    fun showContentNotAuthenticatedScreen() {
        onExceptionOccurred()
        exceptionPresenter.showContentNotAuthenticatedScreen()
    }

    /**
     * The poster is shown again only when the player has no playback state to display.
     */
    fun removeContentNotAuthenticatedScreen() {
        exceptionPresenter.removeContentNotAuthenticatedScreen()
        val state = videoPlayer.playbackState

        if (!state.isPresent) {
            posterManager.showPoster()
        }
    }

    /**
     * A pending error means playback never started, so the poster takes the error screen's place.
     */
    fun disableErrorContainer() {
        exceptionPresenter.hide()
        if (exceptionPresenter.isErrorPending) {
            posterManager.showPoster()
        }
    }

    /**
     * Both conditions are needed; an ad overlay end calls this too, so outside fullscreen the
     * button stays hidden.
     */
    fun showWatchNowEpisodeButtonIfPossible() {
        if (canShowWatchEpisode && isInFullScreen) {
            view.showWatchNowEpisodeButton()
        }
    }

    fun startFromBeginning() {
        resetCurrentVideoPosition()
    }

    /**
     * Both the stored item playhead and the live player position go to 0, so the playhead getter
     * agrees whichever source it uses.
     */
    private fun resetCurrentVideoPosition() {
        currentVideoItem.playhead.absoluteTimeInMs = 0
        videoPlayerPlayhead.resetVideoPosition()
    }

    /**
     * Runs only when an error is pending. It re-initializes a non-empty item and then releases the
     * presenter, so play retries from a clean state.
     */
    private fun initVideoAfterError() {
        if (exceptionPresenter.isErrorPending) {
            if (!currentVideoItem.isEmpty()) {
                initVideo(currentVideoItem)
            }
            exceptionPresenter.release()
        }
    }

    @VisibleForTesting
    fun setPlayerPositionBeforeReproduction() = setPlayerPositionBeforeReproductionInternal()

    /**
     * A finished video is rewound to the start, so playing it again does not end at once.
     */
    private fun setPlayerPositionBeforeReproductionInternal() {
        if (videoPlayerPlayhead.hasFinished()) {
            videoPlayerPlayhead.resetVideoPosition()
        }
    }

    private fun activate() = videoPlayer.setPlayWhenReady(true)

    private fun deactivate() = videoPlayer.setPlayWhenReady(false)

    /**
     * Returns early for an empty item or one the user may not watch. Otherwise the order is:
     * recover from an error, hide the poster, rewind a finished video, unlock the loader, set
     * LOADING, start the player, then load content.
     */
    fun play() {
        if (arePlayerAndSessionEmpty() || !videoAuthChecker.isVideoAvailable(currentVideoItem)) {
            return
        }

        Log.d(LOG_TAG, "Starting Video")
        initVideoAfterError()
        posterManager.willStartVideo()
        setPlayerPositionBeforeReproductionInternal()
        view.unlockLoader()
        setCurrentVideoState(VideoState.LOADING)
        activate()
        prefetchVideo()
    }

    /**
     * The previous request is disposed and removed before the new one is added, so only one focus
     * subscription stays active.
     */
    fun requestAudioFocus() {
        currentFocusRequest?.let {
            it.dispose()
            compositeDisposable.remove(it)
        }

        audioFocusManager.requestAudioFocus(this::onAudioFocusLoss)
                .also {
                    compositeDisposable += it
                    currentFocusRequest = it
                }
    }

    /**
     * The listener is told before pause changes the state to PAUSED.
     */
    private fun onAudioFocusLoss() {
        audioFocusLossListener?.onAudioFocusLoss()
        pause()
    }

    fun refreshItem() {
        exceptionPresenter.release()
        posterManager.init(currentVideoItem.posterUrl)
    }

    /**
     * Wraps a plain item with a session and delegates to the overload below.
     */
    fun initVideo(videoItem: VideoItem) = initVideo(videoItemCreator.wrapWithSession(videoItem))

    /**
     * Pauses and resets the view, but does not start playback; play must follow. For example, a
     * new item with the same mgid as currentContentMgId leaves wasItemUpdated false, so
     * prefetchVideo may reuse the player's content.
     */
    fun initVideo(videoItem: VideoItem.WithSession) {
        pause()
        view.reset()
        val (session, _) = videoItem
        val newContentMgid = session.contentMgid
        wasItemUpdated = newContentMgid != currentContentMgId
        currentContentMgId = newContentMgid
        currentVideoItem = videoItem
        exceptionPresenter.release()
        timeTracker.reset()
        view.lockLoader()
        posterManager.init(videoItem.posterUrl)
        if (!videoAuthChecker.isVideoAvailable(videoItem)) {
            exceptionPresenter.showContentNotAuthenticatedScreen()
        }
    }

    /**
     * Items without a session are ignored. For example, with wasItemUpdated false and the player
     * already on the session's mgid, it returns without loading. Otherwise it starts load timing,
     * enqueues the item unless one with the same mgid is queued, and advances.
     */
    fun prefetchVideo() {
        if (arePlayerAndSessionEmpty()) {
            return
        }

        if (currentVideoItem is VideoItem.WithSession) {
            val (session, _) = currentVideoItem as VideoItem.WithSession
            val vmnContentItem = playerContextWrapper.prepareSession(session)
            if (isVideoReady(vmnContentItem)) {
                return
            }
            timeTracker.willLoadVideo()
            if (!isVideoAlreadyQueued(vmnContentItem)) {
                Log.d(LOG_TAG, "Enqueuing video")
                videoPlayer.enqueue(vmnContentItem)
            }
            videoPlayer.advance()
            wasItemUpdated = false
        }
    }

    private fun arePlayerAndSessionEmpty(): Boolean {
        return currentVideoItem.isEmpty()
    }

    /**
     * Only session items carry a position to apply to the player.
     */
    fun adjustPlayheadPositionWithVideoItem() {
        if (currentVideoItem.isEmpty()) {
            return
        }

        if (currentVideoItem is VideoItem.WithSession) {
            videoPlayerPlayhead.setPositionFromSession(currentVideoItem as VideoItem.WithSession)
        }
    }

    /**
     * Matches on content mgid only, so a queued item for the same content counts as queued.
     */
    private fun isVideoAlreadyQueued(vmnContentItem: PreparedContentItem) =
            videoPlayer.queuedItems.firstOrNull { it.session.contentMgid == vmnContentItem.session.contentMgid } != null

    // The item is ready when it was not replaced and the player is already on the same content
    private fun isVideoReady(item: PreparedContentItem): Boolean {
        // A NoSuchElementException while reading the playback state is logged and treated as not
        // ready, so loading goes on.
        return try {
            !wasItemUpdated && videoPlayer.playbackState.getOrNull()?.contentMgid ==
                    item.session.contentMgid
        } catch (e: NoSuchElementException) {
            exceptionHandler.logThrowable(e)
            false
        }
    }

    override fun rewindButtonClicked() = videoPlayerPlayhead.rewind()

    override fun fastForwardButtonClicked() = videoPlayerPlayhead.forward()

    /**
     * Showing the controls before moving focus ensures the focus target is visible.
     */
    override fun onDpadButtonPressed() {
        showAllControls()
        moveFocusToControlsContainer()
    }

    /**
     * Only session items carry the content id passed to the listener.
     */
    override fun watchEpisodeClicked() {
        if (currentVideoItem is VideoItem.WithSession) {
            val (session, _) = currentVideoItem as VideoItem.WithSession
            outerPlayerActionListener?.watchEpisodeClicked(session.contentMgid.getContentIdentifier())
        }
    }

    // After a cast disconnect the message is skipped once
    private fun showPlayFromBeginningMessage() {
        if (!disconnectedFromCast) {
            view.showPlayFromBeginningMessage { outerPlayerActionListener?.onPlayFromBeginningClicked() }
        } else {
            disconnectedFromCast = false
        }
    }

    override fun shareButtonClicked() {
        outerPlayerActionListener?.onShareButtonClicked()
    }

    /**
     * Forces the next prefetchVideo to reload even when the player still has the same content.
     */
    override fun posterPlayClicked() {
        wasItemUpdated = true
        outerPlayerActionListener?.onPlayOnPosterClicked()
    }

    /**
     * Defaults to the current item's poster and pauses before showing it.
     */
    fun showPoster(posterUrl: String = currentVideoItem.posterUrl) {
        pause()
        posterManager.init(posterUrl)
    }

    fun moveAccessibilityFocus() = view.moveFocusToPlayButton()

    fun moveFocusToControlsContainer() = view.moveFocusToControlsContainer()

    fun mute() = videoPlayer.mute(true)

    fun unmute() = videoPlayer.mute(false)

    fun initPoster(posterUrl: String) = posterManager.init(posterUrl)

    private fun onChromecastSessionEvent(sessionEvent: SessionEvent) {
        // Connection events are ignored; only disconnects are recorded.
        sessionEvent.accept(object : SessionEventAcceptor.ConnectivityAcceptor() {
            override fun onConnected() {}

            override fun onDisconnected() {
                disconnectedFromCast = true
            }
        })
    }

    /**
     * Rewinds to 0 and stops playback without changing videoState.
     */
    fun resetPosition() {
        resetCurrentVideoPosition()
        videoPlayer.setPlayWhenReady(false)
    }

    companion object {
        private val LOG_TAG = "PlayerMediator"
    }

    /**
     * Implemented by callers that react to audio focus loss; the mediator pauses on its own
     * afterwards.
     */
    interface OnAudioFocusLossListener {
        fun onAudioFocusLoss()
    }
}
