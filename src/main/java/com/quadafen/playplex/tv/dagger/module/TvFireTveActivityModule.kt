/*
 * Provides the objects of the Fire TV TVE flow for one activity: a lifecycle linked to the
 * activity, a guided-step fragment manager, a navigator using the authentication service and that
 * manager, and a view model driving the navigator. Dagger builds them in dependency order, so the
 * lifecycle and navigator exist before the view model.
 */
package com.quadafen.playplex.tv.dagger.module

import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.firetv.tve.FireTveNavigator
import com.quadafen.playplex.tv.firetv.tve.FireTveViewModel
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveStatus
import com.quadafen.playplex.utils.FragmentTransactions
import com.quadafen.playplex.utils.intent.IntentFactory
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe

import dagger.Module
import dagger.Provides

@Module
class TvFireTveActivityModule(activity: FragmentActivity) : TvActivityModule(activity) {

    /**
     * One ObservableLifecycle per component is linked to the activity, and the view model below
     * observes this same instance.
     */
    @ActivityScope
    @Provides
    fun getObservableLifecycle() = ObservableLifecycle().linkedTo(activity)

    @ActivityScope
    @Provides
    fun getGuidedStepFragmentManager() = GuidedStepFragmentManager(activity)

    @ActivityScope
    @Provides
    fun provideFireTveNavigator(
            fragmentTransactions: FragmentTransactions,
            tveAuthenticationService: ITveAuthenticationService,
            intentFactory: IntentFactory,
            guidedStepFragmentManager: GuidedStepFragmentManager) = FireTveNavigator(
            activity,
            tveAuthenticationService,
            fragmentTransactions,
            intentFactory,
            guidedStepFragmentManager)

    @ActivityScope
    @Provides
    fun provideFireTveViewModel(
            lifecycle: ObservableLifecycle,
            service: ITveAuthenticationService,
            tveNavigator: FireTveNavigator,
            tveStatus: TveStatus)
            = FireTveViewModel(service, tveNavigator, tveStatus)
            .observe(lifecycle)
}
