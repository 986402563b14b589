/*
 * Declares the activity-scoped subcomponent for the Bala options and updates fragments, built from
 * TvBalaActivityModule, which adds Bala repositories, a navigator and view models on top of
 * TvActivityModule.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = arrayOf(TvBalaActivityModule::class))
interface TvBalaActivityComponent {
    fun inject(target: TvBalaOptionsFragment)
    fun inject(target: TvBalaUpdatesFragment)
}
