/*
 * Wires the main home activity on top of VideoActivityModule using VideoType.HOME. Most bindings
 * are activity-scoped, so one MainNavigation, one ObservableLifecycle and one MainViewModel exist
 * per activity component and are shared by their consumers. MainData is the exception and is
 * rebuilt on each injection. The lifecycle linked to the activity drives MainViewModel through
 * observe, the player configuration is adjusted to turn surf mode off, and the Bala notifier
 * binding is chosen by a FeaturesConfig flag.
 */
package com.quadafen.playplex.dagger.module

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.quadafen.bala.BalaNotifierActivityLifecycleManager
import com.quadafen.bala.BalaNotifierLifecycleManager
import com.quadafen.bala.BalaNotifierManager
import com.quadafen.bala.BroadcastManager
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.cast.CastIntroduction
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.configuration.ConfigReadyProvider
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.HomeDataManager
import com.quadafen.playplex.main.HomeSoundManager
import com.quadafen.playplex.main.LifeCycleAwareMainthread
import com.quadafen.playplex.main.LiveTVDownloadResolver
import com.quadafen.playplex.main.LiveTvLabelViewModel
import com.quadafen.playplex.main.MainCastViewModel
import com.quadafen.playplex.main.MainData
import com.quadafen.playplex.main.MainDataImpl
import com.quadafen.playplex.main.MainDataModel
import com.quadafen.playplex.main.MainDataNetworkAspect
import com.quadafen.playplex.main.MainMenuViewModel
import com.quadafen.playplex.main.MainNavigation
import com.quadafen.playplex.main.MainRepository
import com.quadafen.playplex.main.MainTracker
import com.quadafen.playplex.main.MainViewModel
import com.quadafen.playplex.main.country.TveCountryHandler
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.AppLaunchDetector
import com.quadafen.playplex.utils.Connectivities
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.video.mediator.config.PlayerConfig
import com.quadafen.playplex.video.mediator.config.VideoType
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule(val activity: FragmentActivity) : VideoActivityModule(activity, VideoType.HOME) {

    /**
     * Only isSurfMode changes. Both copy calls keep every other field of the player config and of
     * its feature config, and the incoming config object itself is left as it was.
     */
    override fun applyCustomConfig(playerConfig: PlayerConfig): PlayerConfig {
        return playerConfig.copy(
            playerFeaturesConfig = playerConfig.playerFeaturesConfig.copy(
                isSurfMode = false
            )
        )
    }

    /**
     * Because of the activity scope, the feature flag is read only the first time this binding is
     * requested. Toggling it afterwards does not swap the manager for an activity that already has
     * one.
     */
    @Provides @ActivityScope
    internal fun provideBalaNotifierActivityManager(activity: Activity,
                                                    balaNotifierManager: BalaNotifierManager,
                                                    navigator: Navigator,
                                                    featuresConfig: FeaturesConfig,
                                                    configReadyProvider: ConfigReadyProvider,
                                                    appLaunchDetector: AppLaunchDetector) : BalaNotifierLifecycleManager {
        // With the feature off, a no-op EMPTY manager is returned.
        return if (featuresConfig.isBalaNotifierEnabled) {
            // A fresh BroadcastManager is made for the manager. The Activity here comes from the
            // graph, not from the module's activity property.
            BalaNotifierActivityLifecycleManager(balaNotifierManager, navigator, activity, BroadcastManager(), configReadyProvider, appLaunchDetector)
        } else BalaNotifierLifecycleManager.EMPTY
    }

    @Provides @ActivityScope
    internal fun provideCastIntroduction(activity: Activity,
                                         featuresConfig: FeaturesConfig,
                                         lifeCycleAwareMainthread: LifeCycleAwareMainthread) : CastIntroduction {
        // The activity scope gives each activity a single CastIntroduction, built from the
        // injected activity, feature flags and main-thread helper.
        return CastIntroduction(activity, featuresConfig,lifeCycleAwareMainthread)
    }

    @ActivityScope @Provides
    fun getObservableLifecycle(): ObservableLifecycle {
        // Scoped, so MainViewModel observes the one lifecycle linked to this activity. An unscoped
        // binding would create a fresh, separately linked ObservableLifecycle on every request.
        return ObservableLifecycle().linkedTo(activity)
    }

    @Provides
    internal fun providesMainData(
            liveTVDownloadResolver: LiveTVDownloadResolver,
            feedRepository: MainRepository,
            exceptionHandler: ExceptionHandler
    ): MainData {
        // Not scoped: every injection gets a new MainDataNetworkAspect around a new MainDataImpl,
        // so consumers share no data through this binding.
        return MainDataNetworkAspect(MainDataImpl(),
                liveTVDownloadResolver,
                feedRepository,
                exceptionHandler)
    }

    @ActivityScope
    @Provides
    internal fun getMainNavigation(
            homeDataManager: HomeDataManager,
            navigator: Navigator,
            toaster: Toaster,
            soundManager: HomeSoundManager,
            connectivities: Connectivities,
            performanceMeasuring: PerformanceMeasuring,
            mainTracker: MainTracker,
            thirdPartyAnalytics: ThirdPartyAnalytics): MainNavigation {

        // The scope makes this a single navigation instance per activity, which both MainViewModel
        // and LiveTvLabelViewModel receive.
        return MainNavigation(
                homeDataManager,
                navigator,
                toaster,
                soundManager,
                connectivities,
                performanceMeasuring,
                mainTracker,
                thirdPartyAnalytics)
    }

    @ActivityScope
    @Provides
    internal fun provideMainViewModel(
            homeDataManager: HomeDataManager,
            pageTrackerListener: PageTrackerListener,
            mainThread: LifeCycleAwareMainthread,
            lifecycle: ObservableLifecycle,
            videoSessionRepository: VideoSessionRepository,
            mainNavigation: MainNavigation,
            dataModel: MainDataModel,
            menuViewModel: MainMenuViewModel,
            castViewModel: MainCastViewModel,
            tveCountryHandler: TveCountryHandler,
            featuresConfig: FeaturesConfig,
            startupLoader: GDPRStartupLoader,
            exceptionHandler: ExceptionHandler,
            castManagerProvider: CastManagerProvider): MainViewModel {
        // The lifecycle is not a constructor argument. observe attaches it to the new view model
        // and returns that model, and the returned model is what gets bound and cached for the
        // activity.
        return MainViewModel(
                homeDataManager,
                pageTrackerListener,
                mainThread,
                videoSessionRepository,
                mainNavigation,
                dataModel,
                menuViewModel,
                castViewModel,
                tveCountryHandler,
                featuresConfig,
                startupLoader,
                exceptionHandler,
                castManagerProvider
        ).observe(lifecycle)
    }

    @ActivityScope
    @Provides
    internal fun provideLiveTvLabelViewModel(
            pageTrackerListener: PageTrackerListener,
            mainNavigation: MainNavigation): LiveTvLabelViewModel {
        // It receives the same MainNavigation as MainViewModel, so both view models act on one
        // navigation instance.
        return LiveTvLabelViewModel(pageTrackerListener, mainNavigation)
    }
}
