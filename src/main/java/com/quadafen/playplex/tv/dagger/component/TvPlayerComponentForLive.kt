/*
 * Counterpart of TvPlayerComponent on the live path: TvLiveComponent.plus creates it, and it
 * injects LiveTvFragment in place of PlayerActivity, along with PlayerMediatorWrapperView, from
 * TvPlayerModule.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvPlayerModule
import com.quadafen.playplex.tv.live.LiveTvFragment
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView

import dagger.Subcomponent

@Subcomponent(modules = [TvPlayerModule::class])
interface TvPlayerComponentForLive {
    fun inject(target: LiveTvFragment)
    fun inject(target: PlayerMediatorWrapperView)
}
