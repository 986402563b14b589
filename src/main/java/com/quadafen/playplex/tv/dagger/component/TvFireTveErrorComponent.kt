/*
 * Activity-scoped Dagger subcomponent that injects FireTveErrorActivity from
 * TvFireTveErrorActivityModule and its parent; it keeps ActivityScope bindings once per component
 * instance.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [TvFireTveErrorActivityModule::class])
interface TvFireTveErrorComponent {
    fun inject(target: FireTveErrorActivity)
}
