/*
 * Dagger module for the details activity that supplies a logged lifecycle tied to the activity and
 * a details view model that observes it.
 */
package com.quadafen.playplex.dagger.module

import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.details.DetailsViewModel
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.logCat
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle

import dagger.Module
import dagger.Provides

@Module
class DetailsModule constructor(val activity: FragmentActivity) : ActivityModule(activity) {

    /**
     * ActivityScope keeps one lifecycle per component, so the view model and every other consumer
     * share it; logCat is applied before linkedTo.
     */
    @ActivityScope
    @Provides
    fun getObservableLifecycle() = ObservableLifecycle().logCat().linkedTo(activity)

    @ActivityScope
    @Provides
    fun provideDetailsViewModel(
        lifecycle: ObservableLifecycle,
        authServiceCallback: TveAuthenticationServiceCallbacks,
        navigator: Navigator
    ): DetailsViewModel {
        // observe registers the new view model on the scoped lifecycle before it is returned.
        return DetailsViewModel(authServiceCallback, navigator).observe(lifecycle)
    }
}
