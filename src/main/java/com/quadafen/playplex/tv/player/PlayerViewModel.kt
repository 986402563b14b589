/*
 * Drives a TV video player screen by holding the content being played, working out where playback
 * resumes, and switching to the next or previous episode or clip. On create, content that needs
 * TVE authentication first waits until the TVE service is configured and then watches the sign-in
 * status: a signed-out user is sent to the TVE flow, and the resume session loads only once the
 * user is signed in. Other content loads the session at once. The stored playhead becomes a
 * VideoItem for the bound view, and next, previous or end-of-video results pass through
 * CoreModel.doAction to replace playerContentValues and videoItem, or to clear videosAvailable.
 */
package com.quadafen.playplex.tv.player

import android.app.Activity
import android.databinding.Bindable
import android.databinding.ObservableField
import android.view.View

import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.EpisodeInfo
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.domain.usecases.UpNextUseCase
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import com.quadafen.playplex.utils.log.Log
import com.quadafen.playplex.video.VideoItem

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * initialContentValues seeds playerContentValues. onCreate, onPause, onResume and onDestroy
 * override the lifecycle callbacks supplied through the lifecycleObserver() delegate.
 */
class PlayerViewModel(
    private val sessionUseCase: StoreSessionUseCase,
    private val getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
    private val upNextUseCase: UpNextUseCase,
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
    private val screenTracker: TvScreenTracker,
    private val videoItemCreator: VideoItemCreator,
    private val navigator: TvNavigator,
    private val tveStatus: TveStatus,
    private val tveAuthenticationService: ITveAuthenticationService,
    private val toaster: Toaster,
    initialContentValues: PlayerContentValues
) : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    /**
     * Receives the new overlayVisibility value, and only when that value actually changes.
     */
    var onControlsVisibilityChanged: ((visibility: Int) -> Unit)? = null
    var playerContentValuesListener: ((PlayerContentValues) -> Unit)? = null
        set(value) {
            // Hands the current playerContentValues to a newly attached listener straight away, so
            // values set before it was attached are not missed. Assigning null invokes nothing.
            field = value
            field?.invoke(playerContentValues)
        }

    @get:Bindable
    var overlayVisibility: Int = View.GONE
        set(value) {
            // Setting the value it already holds, for example View.GONE while already GONE, fires
            // neither the callback nor the binding notification.
            if (field != value) {
                field = value
                onControlsVisibilityChanged?.invoke(field)
                notifyPropertyChanged(BR.overlayVisibility)
            }
        }

    @get:Bindable
    var playerContentValues: PlayerContentValues = initialContentValues
        set(value) {
            // Compared with equals, so an equal value notifies nobody. When the value does change,
            // the binding is notified before the listener.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.playerContentValues)
                playerContentValuesListener?.invoke(value)
            }
        }

    @get:Bindable
    var videoItem by bindable(VideoItem.NONE)
        private set

    private val tveConfigurationListener = TveConfigurationListener()

    /**
     * Keeps the latest sign-in subscription so that checkSignedInStatus can dispose of it before
     * subscribing again.
     */
    private var signedInDisposable: Disposable? = null


    override fun onCreate() {
        // Authenticated content defers session loading until checkSignedInStatus sees SIGNED_IN.
        if (playerContentValues.authRequired) {
            subscribeToTVE(tveStatus)
        } else {
            loadSessionData()
        }
    }

    override fun onPause() {
        screenTracker.trackLeavePlayer()
    }

    override fun onResume() {
        screenTracker.trackEnterPlayer(playerContentValues)
    }

    override fun onDestroy() {
        unregisterTveConfigurationListener()
    }

    /**
     * The store runs fire-and-forget, and both its result and its errors are ignored. For an
     * episode, save(12000, 45000) stores playhead 45000 and elapsed time 12000.0 under the
     * episode's mgid within its seriesMgid.
     */
    fun save(elapsedTime: Long, currentPosition: Long) {
        // only episodes have a series session to store
        val contentValues = playerContentValues.takeIf { it.isEpisode() }

        if (contentValues != null) {
            sessionUseCase.execute(
                seriesId = contentValues.seriesMgid,
                param = contentValues.toVideoSessionInfo(elapsedTime, currentPosition)
            )
                .subscribe({ }, { })
        }
    }

    private fun PlayerContentValues.toVideoSessionInfo(elapsedTime: Long, currentPosition: Long) = VideoSessionInfo(
        elapsedTime = elapsedTime.toFloat(),
        episodeInfo = EpisodeInfo(id = mgid, duration = duration),
        playheadPosition = currentPosition
    )

    fun loadSessionData() {
        // Loads the stored session map for the series and picks the entry for the current mgid. If
        // loading fails, onSessionReceived gets null and playback starts from 0.
        loadSeriesSessionUseCase.execute(playerContentValues.seriesMgid)
            .flatMapSingle { seriesSession ->
                Single.just(seriesSession[playerContentValues.mgid])
            }
            .subscribe(
                { onSessionReceived(it) },
                { onSessionReceived(null) })
    }

    private fun onSessionReceived(session: SessionModel?) {
        // A session with playhead 30000 resumes at 30000. A null session starts at 0L.
        val playheadPosition = session?.playheadPosition ?: 0L
        videoItem = videoItemCreator.create(playerContentValues, playheadPosition)
    }

    fun onAlexaPreviousEvent() {
        // Non-episode content ignores the request. Episode.NONE and errors both end in the
        // unavailable toast.
        if (playerContentValues.isEpisode()) {
            getPreviousEpisodeUseCase.execute(playerContentValues.mgid, playerContentValues.seasonNumber, playerContentValues.seriesMgid)
                .subscribe({ previousEpisode ->
                    if (previousEpisode != Episode.NONE) {
                        onPlayNext(previousEpisode)
                    } else {
                        showPreviousEpisodeNotAvailable()
                    }
                }, { showPreviousEpisodeNotAvailable() })
        }
    }

    private fun showPreviousEpisodeNotAvailable() {
        toaster.longToast(R.string.tv_player_toast_previous_episode_unavailable)
    }

    fun onAlexaNextEvent() {
        // A result that is not an Episode is dropped by filter, so neither playback nor a toast
        // follows from it.
        upNextUseCase.execute(playerContentValues)
            .filter { it is Episode }
            .subscribe({ nextEpisode ->
                if (nextEpisode != Episode.NONE) {
                    onPlayNext(nextEpisode)
                } else {
                    showNextEpisodeNotAvailable()
                }
            }, { showNextEpisodeNotAvailable() })
    }

    private fun showNextEpisodeNotAvailable() {
        toaster.longToast(R.string.tv_player_toast_next_episode_unavailable)
    }

    fun onFinishedVideo() {
        // Unlike onAlexaNextEvent, any CoreModel is accepted here, clips included. A failure logs
        // the error and clears videosAvailable.
        upNextUseCase.execute(playerContentValues).subscribe({
            onPlayNext(it)
        }, {
            onError(it)
        })
    }

    private fun onError(throwable: Throwable) {
        Log.e("could not load next", throwable)
        videosAvailable.set(false)
    }

    private fun onPlayNext(coreModel: CoreModel) {
        // doAction calls back the overload that matches the model's type. playerContentValues is
        // replaced before videoItem is rebuilt, so the creator reads the new values, and the
        // setter also informs playerContentValuesListener. No playhead is passed, so the new item
        // gets no resume position from this call. Live TV and series items leave all state
        // unchanged.
        coreModel.doAction(object :
            CoreModel.Callback {
            override fun doAction(episode: Episode?) {
                if (episode == null || episode == Episode.NONE) {
                    videosAvailable.set(false)
                } else {
                    playerContentValues = buildPlayerModel(episode, playerContentValues)
                    videoItem = videoItemCreator.create(playerContentValues)
                }
            }

            override fun doAction(clip: Clip?) {
                if (clip == null || clip == Clip.NONE) {
                    videosAvailable.set(false)
                } else {
                    playerContentValues = buildPlayerModel(clip, playerContentValues)
                    videoItem = videoItemCreator.create(playerContentValues)
                }
            }

            override fun doAction(channel: LiveTVItem?) {
                // channels are not handled by this player
            }

            override fun doAction(show: SeriesItem?) {
                // shows are not handled by this player
            }
        })
    }

    private fun subscribeToTVE(tveStatus: TveStatus) {
        // When the service is not yet configured, the registered listener calls this method again
        // after initialization, and the sign-in check runs then.
        if (tveAuthenticationService.isConfigured) {
            checkSignedInStatus(tveStatus)
        } else {
            registerTveConfigurationListener()
        }
    }

    fun showLogin(signedInCallback: () -> Unit = {}) {
        // Every emission is handled until lifecycleDisposables is cleared. Any status other than
        // SIGNED_IN opens the TVE flow, and the default callback does nothing.
        lifecycleDisposables += tveStatus.signedIn.subscribeBy(onNext = { signInStatus ->
            if (signInStatus == TveSignInStatus.SIGNED_IN) {
                signedInCallback()
            } else {
                navigator.showTveFlow()
            }
        })
    }

    /**
     * Starts true and is only ever set to false here: when an up-next request fails or yields a
     * null or NONE episode or clip.
     */
    val videosAvailable = ObservableField<Boolean>(true)

    private fun checkSignedInStatus(tveStatus: TveStatus) {
        // Disposing first keeps repeated calls, such as those from handleResult or the
        // configuration listener, from leaving several subscriptions that each navigate or reload
        // the session.
        signedInDisposable?.dispose()
        lifecycleDisposables += tveStatus.signedIn.subscribeBy(onNext = { signInStatus ->
            when (signInStatus) {
                TveSignInStatus.SIGNED_OUT -> navigator.showTveFlow()
                TveSignInStatus.SIGNED_IN -> loadSessionData()
                else -> {
                }
            }
        }).also { signedInDisposable = it }
    }

    private inner class TveConfigurationListener : TveConfigurationCompleted {
        /**
         * Ignores the tveSubscriber argument and re-enters subscribeToTVE, which now finds the
         * service configured.
         */
        override fun initializationCompleted(tveSubscriber: TVESubscriber?) = subscribeToTVE(tveStatus)
    }

    private fun registerTveConfigurationListener() =
        tveAuthenticationService.registerConfigurationListener(tveConfigurationListener)

    private fun unregisterTveConfigurationListener() =
        tveAuthenticationService.unregisterConfigurationListener(tveConfigurationListener)


    /**
     * Returns true only when the TVE sign-in flow was not completed with RESULT_OK and the
     * activity was finished. Every other result, including unrelated request codes, rechecks TVE
     * for content that needs authentication and returns false.
     */
    fun handleResult(requestCode: Int, resultCode: Int, activity: Activity): Boolean =
        if (TvNavigator.isTveSignInFlow(requestCode) && resultCode != Activity.RESULT_OK) {
            activity.finish()
            true
        } else {
            // After returning from the sign-in flow with RESULT_OK, the new subscription can
            // observe SIGNED_IN and load the session.
            if (playerContentValues.authRequired) subscribeToTVE(tveStatus)
            false
        }
}
