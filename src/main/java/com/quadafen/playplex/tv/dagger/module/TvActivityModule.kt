/*
 * Supplies activity-scoped bindings for the TV screens, all derived from the FragmentActivity
 * passed to the constructor. The navigator provider picks the Fire TV or plain implementation once
 * per component, and that same navigator is then handed to the Bala notifier lifecycle manager.
 * The class is open and its activity protected so feature modules can extend it and build on the
 * same activity.
 */
package com.quadafen.playplex.tv.dagger.module

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.support.v4.app.FragmentActivity

import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector
import com.quadafen.bala.BalaNotifierActivityLifecycleManager
import com.quadafen.bala.BalaNotifierLifecycleManager
import com.quadafen.bala.BalaNotifierManager
import com.quadafen.bala.BroadcastManager
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.configuration.ConfigReadyProvider
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.error.TvLastActivityTracker
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences
import com.quadafen.playplex.tv.firetv.navigation.FireTvNavigator
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.transition.TransitionViewModel
import com.quadafen.playplex.tv.ui.tve.TveNavigator
import com.quadafen.playplex.utils.AppLaunchDetector
import com.quadafen.playplex.utils.intent.IntentFactory

import dagger.Module
import dagger.Provides

@Module
open class TvActivityModule(protected val activity: FragmentActivity) {

    @Provides
    @ActivityScope
    internal fun provideActivity(): Activity = activity

    @ActivityScope
    @Provides
    internal fun getActivityLifecycle(): Lifecycle {
        return activity.lifecycle
    }

    @Provides
    @ActivityScope
    internal fun provideTvNavigator(deviceTypeDetector: IDeviceTypeDetector,
            intentFactory: IntentFactory,
            tracker: TvLastActivityTracker,
            alexaPreferences: AlexaPreferences): TvNavigator =
            if (deviceTypeDetector.getDeviceType().isFireTv) FireTvNavigator(activity, intentFactory, tracker, alexaPreferences)
            else TvNavigator(activity, intentFactory,tracker)

    @ActivityScope
    @Provides
    internal fun provideTveNavigator(): TveNavigator {
        return TveNavigator(activity)
    }

    @ActivityScope
    @Provides
    internal fun provideBalaNotifierActivityManager(activity: Activity,
                                                    balaNotifierManager: BalaNotifierManager,
                                                    navigator: TvNavigator,
                                                    featuresConfig: FeaturesConfig,
                                                    configReadyProvider: ConfigReadyProvider,
                                                    appLaunchDetector: AppLaunchDetector
    ): BalaNotifierLifecycleManager {
        return if (featuresConfig.isBalaNotifierEnabled) {
            BalaNotifierActivityLifecycleManager(balaNotifierManager, navigator, activity, BroadcastManager(), configReadyProvider, appLaunchDetector)
        } else {
            BalaNotifierLifecycleManager.EMPTY
        }
    }

    @ActivityScope
    @Provides
    internal fun provideTransitionViewModel(): TransitionViewModel =
        TransitionViewModel()
}
