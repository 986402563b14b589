/*
 * Unscoped subcomponent that injects nothing itself; its one role is to open a
 * TvPlayerComponentForLive on top of TvLiveModule.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvLiveModule
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule

import dagger.Subcomponent

@Subcomponent(modules = [TvLiveModule::class])
interface TvLiveComponent {
    fun plus(module: TvPlayerModule): TvPlayerComponentForLive
}
