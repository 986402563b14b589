/*
 * Dagger module that builds the player objects of one TV activity from the activity and the
 * content values given at construction. The activity feeds the ObservableLifecycle, and the
 * PlayerViewModel is observed against that lifecycle. The content values reach the view model
 * directly and also give the pool key for the player context wrapper. The Alexa and
 * background-state objects take a plain Android Lifecycle from the graph, not the
 * ObservableLifecycle built here. No provider here has a scope annotation, and each method
 * constructs a new object whenever it is called.
 */
package com.quadafen.playplex.tv.dagger.module

import android.arch.lifecycle.Lifecycle
import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.dagger.VideoPlayerContextPool
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.domain.usecases.UpNextUseCase
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.player.AlexaPlayerViewModel
import com.quadafen.playplex.tv.player.PlayerBackgroundStateManager
import com.quadafen.playplex.tv.player.PlayerViewModel
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.video.delegates.PlayerContextWrapper
import com.quadafen.playplex.video.delegates.PlayerThread
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder
import dagger.Module
import dagger.Provides

/**
 * The TV player of one activity, for the content values it was built with.
 */
@Module
class TvPlayerModule(private val activity: FragmentActivity?, private val playerContentValues: PlayerContentValues) {

    /**
     * The activity must be non-null when this runs: the !! turns a null activity into a
     * NullPointerException, even though the constructor accepts null. The new ObservableLifecycle
     * is linked to that activity before it is handed out.
     */
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle = ObservableLifecycle().linkedTo(activity!!)

    /**
     * The five dependencies go to the constructor in the same order. The lifecycle here is the
     * Android Lifecycle binding, not the ObservableLifecycle this module provides.
     */
    @Provides
    fun provideAlexaPlayerViewModel(alexaEventSubject: AlexaEventSubject,
                                    tvNavigator: TvNavigator,
                                    alexaSearchAndPlayManager: AlexaSearchAndPlayManager,
                                    alexaEventReporter: AlexaEventReporter,
                                    lifecycle: Lifecycle): AlexaPlayerViewModel =
        AlexaPlayerViewModel(alexaEventSubject, tvNavigator, alexaSearchAndPlayManager, alexaEventReporter, lifecycle)

    /**
     * Only the Android Lifecycle is needed; the manager takes nothing from this module's activity
     * or content values.
     */
    @Provides
    internal fun providePlayerBackgroundStateManager(lifecycle: Lifecycle): PlayerBackgroundStateManager =
        PlayerBackgroundStateManager(lifecycle)

    /**
     * The wrapper is also kept in the pool under the content's video type, where VideoItemCreator
     * looks it up to build sessions.
     */
    @Provides
    internal fun providePlayerContextWrapper(playerConfig: PlayerConfig,
                                             pool: VideoPlayerContextPool,
                                             playerContextBuilder: PlayerContextBuilder,
                                             playerThread: PlayerThread): PlayerContextWrapper =
        PlayerContextWrapper(playerContextBuilder.build(playerConfig.playerContextConfig), playerThread)
            .also { pool[playerContentValues.videoType] = it }

    /**
     * Ten dependencies come from the graph and the content values come from this module. The
     * constructor order differs from the parameter order: the screen tracker is placed before the
     * video item creator. The view model is passed through observe with the ObservableLifecycle
     * binding, which getObservableLifecycle here builds from the activity, and the result of that
     * call is what gets returned.
     */
    @Provides
    internal fun providePlayerViewModel(lifecycle: ObservableLifecycle,
                                        storeSessionUseCase: StoreSessionUseCase,
                                        getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
                                        upNextUseCase: UpNextUseCase,
                                        loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
                                        videoItemCreator: VideoItemCreator,
                                        tvNavigator: TvNavigator,
                                        tveStatus: TveStatus,
                                        tvScreenTracker: TvScreenTracker,
                                        tveAuthenticationService: ITveAuthenticationService,
                                        toaster: Toaster): PlayerViewModel =
        PlayerViewModel(storeSessionUseCase, getPreviousEpisodeUseCase, upNextUseCase, loadSeriesSessionUseCase,
            tvScreenTracker, videoItemCreator, tvNavigator, tveStatus, tveAuthenticationService, toaster,
            playerContentValues).observe(lifecycle)
}
