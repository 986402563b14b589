/*
 * Supplies the error activity's lifecycle, guided step fragment manager and FireTveErrorViewModel,
 * each under ActivityScope so that a component with that scope holds one of each. The view model
 * is built around the scoped manager and then passed to observe with the scoped lifecycle, which
 * is itself linked to the activity given to the constructor.
 */
package com.quadafen.playplex.tv.dagger.module

import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorViewModel
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import dagger.Module
import dagger.Provides

@Module
class TvFireTveErrorActivityModule(activity: FragmentActivity) : TvActivityModule(activity) {

    @ActivityScope
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle = ObservableLifecycle().linkedTo(activity)

    @ActivityScope
    @Provides
    fun getGuidedStepFragmentManager(): GuidedStepFragmentManager = GuidedStepFragmentManager(activity)

    @ActivityScope
    @Provides
    fun provideFireTveViewModel(guidedStepFragmentManager: GuidedStepFragmentManager,
                                lifecycle: ObservableLifecycle): FireTveErrorViewModel =
        FireTveErrorViewModel(guidedStepFragmentManager).observe(lifecycle)
}
