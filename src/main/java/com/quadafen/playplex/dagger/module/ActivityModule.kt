/*
 * Supplies per-activity bindings, all taken from the single FragmentActivity given to the
 * constructor. Within one activity graph, each scoped method creates its object once and reuses
 * it. The Navigator needs EvidonScreens, which is the EvidonWrapper. The wrapper in turn reaches
 * the Navigator through a Lazy, which breaks the cycle. GDPRStartupLoader puts the shared wrapper
 * in front of the plain StartupLoader.
 */
package com.quadafen.playplex.dagger.module

import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.quadafen.android.gdpr.GDPRTrackerState
import com.quadafen.android.gdpr.SharedPreferencesGDPRTrackerState
import com.quadafen.playplex.cast.event.CastErrorHandler
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.details.series.ShareManager
import com.quadafen.playplex.error.SnackbarExceptionHandler
import com.quadafen.playplex.gdpr.PlayplexGdprList
import com.quadafen.playplex.gdpr.evidon.EvidonScreens
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper
import com.quadafen.playplex.navigation.DebugNavigator
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.navigation.ReleaseNavigator
import com.quadafen.playplex.splash.deeplinks.ErrorHandler
import com.quadafen.playplex.splash.deeplinks.SplashErrorHandler
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.utils.intent.IntentFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides

/**
 * Open, so subclasses can replace providers, and built per activity, so the bindings never outlive
 * that activity.
 */
@Module
open class ActivityModule(private val activity: FragmentActivity) {

    @ActivityScope
    @Provides
    internal fun provideActivity(): Activity {
        return activity
    }

    @ActivityScope
    @Provides
    internal fun provideErrorHandler(): ErrorHandler {
        // The handler is tied to this activity's resources and fragment manager, so it must not be
        // kept after the activity is gone.
        return SplashErrorHandler(activity.resources, activity.supportFragmentManager)
    }

    @ActivityScope
    @Provides
    internal fun provideCastErrorHandler(): CastErrorHandler {
        return CastErrorHandler(SnackbarExceptionHandler(activity))
    }

    @ActivityScope
    @Provides
    internal fun provideGDPRTrackerState(): GDPRTrackerState {
        // The tracker state is read from and saved to preferences through the activity context.
        return SharedPreferencesGDPRTrackerState(activity)
    }

    @ActivityScope
    @Provides
    internal fun provideEvidonScreens(evidonWrapper: EvidonWrapper): EvidonScreens {
        // The scoped EvidonWrapper itself is returned, so the Navigator and the startup loader
        // share the same wrapper instance.
        return evidonWrapper
    }

    @ActivityScope
    @Provides
    internal fun provideNavigator(intentFactory: IntentFactory,
                                  errorHandler: ErrorHandler,
                                  evidonScreen: EvidonScreens,
                                  buildConfig: PlayPlexBuildConfig): Navigator {
        // For example, isDebugBuildType true gives DebugNavigator, and anything else gives
        // ReleaseNavigator; both take the same four arguments.
        return if (buildConfig.isDebugBuildType) {
            DebugNavigator(activity, intentFactory, evidonScreen, errorHandler)
        } else {
            ReleaseNavigator(activity, intentFactory, evidonScreen, errorHandler)
        }
    }

    /**
     * The Lazy is only resolved when the wrapper calls the lambda, and then it returns the one
     * scoped Navigator.
     */
    @ActivityScope
    @Provides
    internal fun provideEvidonWrapper(gdprTrackerState: GDPRTrackerState,
                                      playplexGdprList: PlayplexGdprList,
                                      navigator: Lazy<Navigator>): EvidonWrapper {
        // The navigator depends on the wrapper, so it is resolved lazily
        return EvidonWrapper(activity.intent,
                activity,
                playplexGdprList,
                gdprTrackerState,
                { navigator.get() })
    }

    @ActivityScope
    @Provides
    internal fun provideShareManager(): ShareManager {
        return ShareManager(activity)
    }

    @ActivityScope
    @Provides
    internal fun provideActivityAwareStartupLoader(startupLoader: StartupLoader,
                                                   evidonWrapper: EvidonWrapper): GDPRStartupLoader {
        // The loader gets the same scoped wrapper that the Navigator sees through EvidonScreens.
        return GDPRStartupLoader(startupLoader, evidonWrapper)
    }
}
