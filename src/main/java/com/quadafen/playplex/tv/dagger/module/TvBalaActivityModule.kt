/*
 * Extends the base TV activity bindings with what the Bala options and updates screens need: two
 * repositories wrapping BalaNotifierManager, a BalaNavigator and two view models. Because the
 * class extends TvActivityModule, it is built from the same activity and reuses the navigator
 * chosen there.
 */
package com.quadafen.playplex.tv.dagger.module

import android.content.Context
import android.content.res.Resources
import android.support.v4.app.FragmentActivity

import com.quadafen.bala.BalaNotifierManager
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesRepository
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator

import dagger.Module
import dagger.Provides

@Module
class TvBalaActivityModule(activity: FragmentActivity) : TvActivityModule(activity) {
    @ActivityScope
    @Provides
    internal fun provideBalaNotifierOptionsRepository(balaNotifierManager: BalaNotifierManager):
            BalaNotifierOptionsContract.Repository =
            BalaNotifierOptionsRepository(balaNotifierManager)

    @ActivityScope
    @Provides
    internal fun provideBalaNotifierShowUpdatesRepository(balaNotifierManager: BalaNotifierManager):
            BalaNotifierShowUpdatesContract.Repository =
            BalaNotifierShowUpdatesRepository(balaNotifierManager)

    /**
     * Binds the activity's TvNavigator as BalaNavigator, so on Fire TV Bala navigation goes
     * through the FireTvNavigator picked in TvActivityModule; both types then resolve to one
     * scoped object.
     */
    @ActivityScope
    @Provides
    internal fun provideBalaNavigator(tvNavigator: TvNavigator):
            BalaNavigator =
            tvNavigator

    @ActivityScope
    @Provides
    internal fun provideTvBalaOptionsViewModel(resources: Resources) = TvBalaOptionsViewModel(resources)

    @ActivityScope
    @Provides
    internal fun provideTvBalaUpdatesViewModel(context: Context): TvBalaUpdatesViewModel =
            TvBalaUpdatesViewModel(context)
}
