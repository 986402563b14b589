/*
 * Activity-scoped subcomponent that injects nothing itself; its plus creates a TvPlayerComponent,
 * which sees these bindings plus those of the TvPlayerModule passed in.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [TvPlayerActivityModule::class])
interface TvPlayerActivityComponent {
    fun plus(module: TvPlayerModule): TvPlayerComponent
}
