/*
 * Provides the objects for the TV-provider activity, all built around the TveActivity passed in.
 * The activity-scoped lifecycle, broadcast receiver, navigator and authentication service come
 * together in TveActivityViewModel, which is passed through observe with that lifecycle.
 * TveErrorDialogManager receives a ConfirmationDialog built for the same activity, along with the
 * build config and the authentication service. Apart from the dialog, every provider is
 * activity-scoped, so each object is shared within the activity component.
 */
package com.quadafen.playplex.dagger.module

import android.support.v4.content.LocalBroadcastManager

import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.tve.TveBroadcastReceiver
import com.quadafen.playplex.tve.TveErrorDialogManager
import com.quadafen.playplex.tve.TveNavigator
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.views.ConfirmationDialog
import com.quadafen.playplex.tve.views.TveActivity
import com.quadafen.playplex.tve.views.TveActivityViewModel
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe

import dagger.Module
import dagger.Provides

@Module
class TveModule(
    val activity: TveActivity
) : ActivityModule(activity) {

    /**
     * This lifecycle is linked to the TveActivity and is the one the view model below observes.
     */
    @ActivityScope @Provides
    fun getObservableLifecycle() = ObservableLifecycle().linkedTo(activity)

    /**
     * There is one receiver per activity component, and that same instance goes to the view model
     * together with LocalBroadcastManager.
     */
    @ActivityScope @Provides
    fun provideTveBroadcastReceiver(tracker: Tracker): TveBroadcastReceiver {
        return TveBroadcastReceiver(tracker)
    }

    /**
     * This is unscoped, so each request builds a new dialog. Its only consumer here is the
     * activity-scoped manager, which therefore holds a single dialog.
     */
    @Provides
    fun provideTveErrorDialog(): ConfirmationDialog {
        return ConfirmationDialog(activity)
    }

    @ActivityScope @Provides
    fun provideTveErrorDialogManager(
        tveErrorDialog: ConfirmationDialog,
        playPlexBuildConfig: PlayPlexBuildConfig,
        tveAuthService: ITveAuthenticationService
    ): TveErrorDialogManager {
        return TveErrorDialogManager(
            activity,
            tveErrorDialog,
            playPlexBuildConfig,
            tveAuthService
        )
    }

    /**
     * The navigator is built for this activity and is shared with the view model as its navigation
     * path.
     */
    @ActivityScope @Provides
    fun provideTveNavigator(
            tveAuthenticationService: ITveAuthenticationService,
            thirdPartyAnalytics: ThirdPartyAnalytics
    ) = TveNavigator(
        activity,
        tveAuthenticationService,
        thirdPartyAnalytics)

    /**
     * BentoController and LocalBroadcastManager come from outside this module. The lifecycle and
     * the activity-scoped receiver and navigator are the instances provided above.
     */
    @ActivityScope @Provides
    fun provideTveActivityViewModel(
        bentoController: BentoController,
        tveNavigator: TveNavigator,
        tveService: ITveAuthenticationService,
        tveBroadcastReceiver: TveBroadcastReceiver,
        localBroadcastManager: LocalBroadcastManager,
        lifecycle: ObservableLifecycle
    ) = TveActivityViewModel(
        activity,
        bentoController,
        tveNavigator,
        tveService,
        tveBroadcastReceiver,
        localBroadcastManager
    ).observe(lifecycle)
}
