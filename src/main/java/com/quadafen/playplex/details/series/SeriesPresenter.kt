/*
 * Drives a series details screen. On creation it loads the stored series session, the episodes,
 * the initial episode and the seasons in one chain. It then marks the data ready, prepares the
 * first video and selects a season tab. Lifecycle callbacks, view clicks, cast-remote changes and
 * a shared video-event subject then change the current episode, store or reset the viewing
 * session, and start, pause or prefetch playback. `viewModel` and `view` must be set before
 * onCreate, because onCreate reads the view model and `seriesItem` stays uninitialized until then.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.os.Handler
import android.os.Looper
import android.support.annotation.VisibleForTesting

import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.details.EpisodeAvailabilityChecker
import com.quadafen.playplex.details.events.LockedClickedEvent
import com.quadafen.playplex.details.events.PauseClickedEvent
import com.quadafen.playplex.details.events.PlayClickedEvent
import com.quadafen.playplex.details.events.VideoItemEvent
import com.quadafen.playplex.domain.listutils.nextTo
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.findById
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase
import com.quadafen.playplex.domain.usecases.toParam
import com.quadafen.playplex.domain.usecases.GetSeasonsToDisplayUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.domain.usecases.intialvideo.FindInitialVideoUseCase
import com.quadafen.playplex.domain.usecases.session.ResetSessionUseCase
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.pageinfo.LinkPageInfo
import com.quadafen.playplex.session.SeriesSession
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.utils.NullObjectUtils
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.model.RecommendationTile

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Registered as a lifecycle observer, so onCreate, onStart, onStop and onDestroy follow the
 * owner's lifecycle; changes to the selected episode and the session are pushed to
 * `statePublisher`.
 */
class SeriesPresenter @Inject constructor(
    private val getEpisodesUseCase: GetEpisodesUseCase,
    private val authService: ITveAuthenticationService,
    private val seriesTracker: SeriesTracker,
    private val playbackConfig: PlaybackConfig,
    private val videoAutoStartChecker: VideoAutoStartChecker,
    private val availabilityChecker: EpisodeAvailabilityChecker,
    private val shareManager: ShareManager,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val exceptionHandler: ExceptionHandler,
    private val accessibilityUtils: AccessibilityUtils,
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
    private val castSeriesPresenter: CastSeriesPresenter,
    private val findInitialVideoUseCase: FindInitialVideoUseCase,
    private val storeSessionUseCase: StoreSessionUseCase,
    private val resetSessionUseCase: ResetSessionUseCase,
    private val getSeasonsUseCase: GetSeasonsToDisplayUseCase,
    private val videoEvents: PublishSubject<VideoItemEvent>,
    private val castManagerProvider: CastManagerProvider,
    private val pageTrackerListener: PageTrackerListener,
    private val thirdPartyAnalytics: ThirdPartyAnalytics,
    private val statePublisher: LongFormSharedState.Publisher
) : DefaultLifecycleObserver {

    /**
     * Becomes true only when the initial load chain succeeds. Setting it to true hides the loader,
     * and it gates the not-authenticated screen and the season reload in onStart.
     */
    private var hasData = false
        set(value) {
            field = value
            if (hasData) {
                view.hideLoader()
            }
        }

    /**
     * Falls back to SeriesView.NONE again in onDestroy, so view calls made after destroy reach
     * that object rather than a released screen.
     */
    var view: SeriesView = SeriesView.NONE

    var currentEpisode = Episode.NONE
        /**
         * Assigning an equal episode does nothing. Only a real change updates the tracker and the
         * state publisher.
         */
        @VisibleForTesting set(value) {
            if (field != value) {
                field = value
                seriesTracker.setCurrentEpisode(currentEpisode)
                statePublisher.onNextSelectedEpisode(value)
            }
        }

    private var episodes = Episodes.NONE

    /**
     * The setter publishes only on change; onSessionReceived also publishes directly, so the
     * publisher sees every loaded session, even an unchanged one.
     */
    private var seriesSession = SeriesSession.EMPTY
        set(value) {
            if (field != value) {
                field = value
                statePublisher.onNextSeriesSession(value)
            }
        }

    /**
     * Holds the video-event subscription and the initial-load subscription; both are cleared in
     * onDestroy.
     */
    private var disposables = CompositeDisposable()

    lateinit var seriesItem: SeriesItem

    /**
     * The setter uses `seriesItem`, so seasons must not be assigned before onCreate has run.
     */
    var seasons: List<Season> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                view.updateSeasons(seriesItem, seasons)
            }
            // Runs on every assignment, even an unchanged one, so an empty season list always
            // finishes the view.
            finishIfNoSeasons()
        }

    lateinit var viewModel: PlayableSeriesItemViewModel

    /**
     * Read from the view model in onCreate and handed to the initial-video use case to choose the
     * starting episode.
     */
    private lateinit var startEpisodeId: String

    /**
     * Ensures the initial episode is prepared and auto-started only once, even if
     * showInitialSeason runs again.
     */
    private var isInitialVideoHandled: Boolean = false
    /**
     * Stays at the all-seasons value unless the current episode has a nonzero stored playhead, in
     * which case that episode's season is used.
     */
    private var initialSeasonNumber = Season.ALL_SEASON_NUMBER

    /**
     * Last value given to onVideoElapsedTimeChanged, in the same unit as its 30000 threshold.
     */
    private var elapsedTime = 0L

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The order matters: `seriesItem` and `startEpisodeId` must be read before the tracker, the
     * cast presenter and the loaders use them.
     */
    override fun onCreate(owner: LifecycleOwner) {
        pageTrackerListener.onChangedToEpisodes()
        seriesItem = viewModel.seriesItem
        startEpisodeId = viewModel.startEpisodeMgId
        seriesTracker.onOpen()
        seriesTracker.setSeriesItem(seriesItem)
        seriesTracker.setSeriesItemPosition(viewModel.position)
        castSeriesPresenter.create(seriesItem, this)
        registerForVideoEvents()
        loadInitialData()
    }

    override fun onStart(owner: LifecycleOwner) {
        showSuccessMessageForTVEIfNeeded()
        // Re-reads the session on every start. This subscription is not added to `disposables`.
        loadSessionUseCase()
            .subscribeBy(
                onError = exceptionHandler::handleException,
                onNext = this::onSessionReceived
            )
        // Seasons are reloaded only after the initial chain has succeeded; on the first start they
        // come from loadInitialData.
        if (hasData) {
            reloadSeasons()
        }
    }

    fun reloadSeasons() {
        loadSeasonsUseCase()
            .subscribe({ seasons = it }, { exceptionHandler.handleException(it) })
    }

    private fun finishIfNoSeasons() {
        if (seasons.isEmpty()) {
            view.finish()
        }
    }

    private fun registerForVideoEvents() {
        // Event types other than play, pause and locked are ignored.
        videoEvents.subscribeBy(onNext = { event ->
            when (event) {
                is PlayClickedEvent -> onEpisodePlayClicked(event.episode)
                is PauseClickedEvent -> onEpisodePauseClicked()
                is LockedClickedEvent -> onLockedEpisodeClicked(event.episode)
            }
        }).addTo(disposables)
    }

    private fun adjustContentNotAuthenticatedScreen() {
        // Before the initial load finishes, `currentEpisode` is not yet resolved, so availability
        // is not checked.
        if (!hasData) return

        // An available episode removes the gate and may auto-start; an unavailable one shows the
        // not-authenticated screen.
        if (availabilityChecker.isItemAvailable(currentEpisode)) {
            view.removeContentNotAuthenticatedScreen()
            startVideoIfAuthEnabled()
        } else {
            view.showContentNotAuthenticatedScreen()
        }
    }

    private fun startVideoIfAuthEnabled() {
        if (canAutoStartVideo()) {
            startVideo()
        }
    }

    fun onPageSelected() {
        seriesTracker.enableTrackSwipeEvents()
    }

    private fun showSuccessMessageForTVEIfNeeded() {
        view.showSuccessMessageIfNeeded()
    }

    override fun onStop(owner: LifecycleOwner) {
        storeSessionModelIfNeeded()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
        castSeriesPresenter.destroy()
        seriesTracker.onClose()
        view = SeriesView.NONE
    }

    fun storeSessionModelIfNeeded() {
        // The elapsed time and playhead are read from the view before anything is stored, so they
        // describe the episode that is current now.
        val elapsedTime = view.elapsedTime
        val playheadPosition = view.currentPosition
        val nextEpisode = getNextEpisode()
        val sessionInfo = VideoSessionInfo(
            elapsedTime.toFloat(),
            NullObjectUtils.getOrDefault(currentEpisode, Episode.NONE),
            nextEpisode,
            playheadPosition
        )
        // Stores first, then reloads, so the presenter's session copy reflects what was just
        // saved.
        storeSessionUseCase.execute(seriesItem.id, sessionInfo)
            .andThen(loadSeriesSessionUseCase.execute(seriesItem.id))
            .subscribe({ onSessionReceived(it) }, { exceptionHandler.handleException(it) })
        seriesTracker.onVideoWatched(view)
    }

    private fun getNextEpisode(): Episode {
        // The next episode depends on the series sort order, so the same episode can have
        // different successors.
        return episodes.nextTo(currentEpisode, seriesItem.sortOrder)
    }

    private fun canAutoStartVideo() = videoAutoStartChecker.canAutoStartVideo(currentEpisode)

    private fun loadInitialData() {
        // Each stage stores its result before the next flatMap starts. Session, then episodes,
        // then the initial episode, then seasons. Per RxJava flatMap, each emission of an earlier
        // observable reruns the later stages. An error at any stage goes to the exception handler
        // and leaves `hasData` false, so the loader stays visible.
        loadSessionUseCase()
            .doOnNext { onSessionReceived(it) }
            .flatMap { loadEpisodesUseCase() }
            .doOnNext { episodes = it }
            .flatMap { findInitialVideo(it) }
            .doOnNext { currentEpisode = it }
            .flatMap { loadSeasonsUseCase().toObservable() }
            .doOnNext { seasons = it }
            .subscribe({
                // Setting this hides the loader and enables the availability check in
                // adjustContentNotAuthenticatedScreen.
                hasData = true
                seriesTracker.onDataReady()
                showInitialSeason()
            }, { exceptionHandler.handleException(it) })
            .addTo(disposables)
    }

    private fun loadSessionUseCase(): Observable<SeriesSession> {
        return loadSeriesSessionUseCase.execute(seriesItem.id)
    }

    private fun loadEpisodesUseCase(): Observable<Episodes> {
        return getEpisodesUseCase.execute(seriesItem.toParam())
    }

    private fun loadSeasonsUseCase(): Single<List<Season>> {
        // `links` may be null; in that case a null collection is passed to the use case.
        return getSeasonsUseCase.execute(seriesItem.links?.collection)
    }

    private fun findInitialVideo(episodes: Episodes): Observable<Episode> {
        // Setup must come before execute, because the use case needs the series id and the full
        // episode list to resolve `startEpisodeId`.
        findInitialVideoUseCase.setup(seriesItem.id, episodes.fullEpisodeList)
        return findInitialVideoUseCase.execute(startEpisodeId)
    }

    private fun onSessionReceived(
        seriesSession: SeriesSession
    ) {
        this.seriesSession = seriesSession
        statePublisher.onNextSeriesSession(seriesSession)
    }

    fun onVideoElapsedTimeChanged(newElapsedTime: Long) {
        // Reports once, when the elapsed time crosses 30 seconds
        val elapsedTimeInThisRange = elapsedTime + 1L
        // Adding 1 makes the first check mean "previous value below 30000". Example: previous
        // 29500, new 30200: 29501 <= 30000, so it reports. Next call, previous 30200: 30201 fails,
        // so no repeat. If the time drops below 30000 and crosses again, it reports again.
        if (elapsedTimeInThisRange <= 30000L && newElapsedTime >= 30000L) {
            seriesTracker.reportUserWatchedVideoFor30Seconds(currentEpisode, view)
        }
        elapsedTime = newElapsedTime
    }

    fun onTveStatusChanged() {
        adjustContentNotAuthenticatedScreen()
    }

    fun onTveInitialized() {
        adjustContentNotAuthenticatedScreen()
    }

    private fun playInitialVideoIfNeeded() {
        // Skipped when the initial episode is unset, for example when the initial-video use case
        // found nothing.
        if (isInitialVideoHandled || !currentEpisode.isSet()) return
        isInitialVideoHandled = true
        initVideo(currentEpisode)
        if (canAutoStartVideo()) {
            startVideo()
        }
    }

    private fun initVideo(episode: Episode) {
        currentEpisode = episode
        // An episode with no stored session entry starts at playhead 0.
        val sessionModel = seriesSession[episode.id]
        val playheadPosition = sessionModel?.playheadPosition ?: 0L
        view.initVideo(episode, playheadPosition)
    }

    fun onRetryButtonClicked() {
        // Re-prepares the same episode from its stored playhead, then starts it, or prefetches it
        // when a screen reader is active.
        initVideo(currentEpisode)
        startVideo()
    }

    fun onContentEnded(completed: Boolean) {
        // The session is stored for every end, including an incomplete one; only a completed
        // episode goes on to the next.
        storeSessionModelIfNeeded()

        if (!completed) return

        // Example: after the last episode, `getNextEpisode` is unset, so the else branch resets
        // that episode's session and returns to portrait.
        val nextEpisode = getNextEpisode()
        if (nextEpisode.isSet()) {
            val previousEpisode = currentEpisode
            currentEpisode = nextEpisode
            view.swipeToSeasonsTabFor(previousEpisode, currentEpisode)
            statePublisher.onNextSelectedEpisode(nextEpisode)
            initVideo(nextEpisode)
            // With autoplay on, playback continues only if the episode is available and auto-start
            // is allowed; otherwise the player leaves fullscreen.
            if (playbackConfig.isAutoPlayEnabled()) {
                thirdPartyAnalytics.logContinuousPlayback()
                adjustContentNotAuthenticatedScreen()
            } else {
                view.switchToPortrait()
            }
        } else {
            view.pauseVideo()
            resetSessionAndPlayFromBeginning()
            view.switchToPortrait()
        }
    }

    fun onVideoLoaded() {
        view.setVideoPlayerContentDescription(seriesItem.title, currentEpisode)
    }

    fun onPlayFromBeginningClicked() {
        seriesTracker.onPlayFromBeginningClicked()
        resetSessionAndPlayFromBeginning()
    }

    /**
     * `playFromBeginning` runs right after subscribing, not from the completion callback of the
     * reset.
     */
    private fun resetSessionAndPlayFromBeginning() {
        resetSessionUseCase.execute(seriesItem.id, currentEpisode)
            .andThen(loadSeriesSessionUseCase.execute(seriesItem.id))
            .subscribe({ onSessionReceived(it) }, { exceptionHandler.handleException(it) })
        view.playFromBeginning()
    }

    fun onShareButtonClicked() {
        seriesTracker.onShareButtonClicked()
        pauseVideoIfNotCasting()
        shareManager.shareContent(seriesItem)
        pageTrackingNotifier.notifyPageVisited(LinkPageInfo())
    }

    private fun pauseVideoIfNotCasting() {
        // While a cast session is connected or connecting, local playback is left running.
        if (!castManagerProvider.provide().isConnectedOrConnecting()) {
            view.pauseVideo()
        }
    }

    fun onSeasonSelected(season: Season) {
        seriesTracker.onSeasonSelected(season)
    }

    fun onRecommendationSelected(item: RecommendationTile) {
        playVideo(item.mgid)
    }

    /**
     * An id missing from the episode list returns early: nothing is stored and nothing starts.
     */
    private fun playVideo(mgId: String) {
        episodes.fullEpisodeList.findById(mgId).let {
            if (!it.isSet()) return
            storeSessionModelIfNeeded()
            initVideo(it)
        }
        startVideo()
    }

    private fun showInitialSeason() {
        // A resumed episode opens on its own season tab.
        if (isEpisodeResumed()) {
            initialSeasonNumber = currentEpisode.seasonNumber
        }
        playInitialVideoIfNeeded()
        // Posted to the main looper, so the tab is selected on a later main-thread pass, after the
        // initial video is prepared.
        handler.post {
            view.setActiveSeason(initialSeasonNumber)
        }
    }

    private fun isEpisodeResumed(): Boolean {
        // "Resumed" means the session has an entry for the current episode with a nonzero
        // playhead; an empty session never counts.
        if (currentEpisode.isSet() && !seriesSession.isEmpty) {
            val sessionModel = seriesSession[currentEpisode.id]
            return sessionModel != null && sessionModel.playheadPosition != 0L
        }
        return false
    }

    fun onSignInProcessEntered() {
        pageTrackingNotifier.notifyPageVisited(LinkPageInfo())
    }

    fun onLockedEpisodeClicked(episode: Episode) {
        // The current episode's progress is stored before the locked episode becomes current;
        // sign-in follows.
        storeSessionModelIfNeeded()
        initVideo(episode)
        authService.signIn()
    }

    fun onEpisodePauseClicked() {
        view.pauseVideo()
    }

    fun onEpisodePlayClicked(episode: Episode) {
        // Clicking the current episode skips storing and re-preparing, so playback continues from
        // where it stands.
        if (currentEpisode != episode) {
            storeSessionModelIfNeeded()
            initVideo(episode)
        }
        playVideo()
    }

    /**
     * Unlike startVideo, a screen reader moves focus here instead of prefetching.
     */
    private fun playVideo() {
        if (!accessibilityUtils.isScreenReaderActive()) {
            view.startVideo()
        } else {
            view.moveAccessibilityFocus()
        }
    }

    /**
     * Used for auto-start and retries; with a screen reader active it only prefetches, so playback
     * does not start on its own.
     */
    private fun startVideo() {
        if (!accessibilityUtils.isScreenReaderActive()) {
            view.startVideo()
        } else {
            view.prefetchVideo()
        }
    }

    fun onSeasonsTabInitialized(
        initialSeason: Season,
        isOnlySeason: Boolean
    ) {
        seriesTracker.onSeasonsTabInitialized(
            initialSeason,
            isOnlySeason,
            currentEpisode
        )
    }

    fun onFullscreenToggled(isMaximized: Boolean) {
        seriesTracker.onFullscreenToggled(isMaximized)
    }

    fun onReturnedFromSettings() {
        seriesTracker.onReturnedFromSettings()
    }

    fun onSessionSavedOnRemote() {
        // Triggered when the remote side saves progress; reloads it into the presenter and the
        // publisher.
        loadSeriesSessionUseCase.execute(seriesItem.id)
            .subscribe({ onSessionReceived(it) }, { exceptionHandler.handleException(it) })
    }

    fun onVideoChangedOnRemote(newItem: VideoItem) {
        // Goes through the `currentEpisode` setter, so the tracker and publisher are notified only
        // if the episode differs.
        currentEpisode = episodes.fullEpisodeList.findById(newItem.id)
    }

    fun onStateChangedOnRemote(videoState: VideoState) {
        // Passed straight to the view, with no change to session or episode state.
        view.setVideoState(videoState)
    }
}
