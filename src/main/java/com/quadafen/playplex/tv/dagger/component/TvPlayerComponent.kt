/*
 * Subcomponent that injects PlayerActivity and PlayerMediatorWrapperView from TvPlayerModule and
 * the bindings of a parent such as TvPlayerActivityComponent.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvPlayerModule
import com.quadafen.playplex.tv.player.PlayerActivity
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView

import dagger.Subcomponent

@Subcomponent(modules = [TvPlayerModule::class])
interface TvPlayerComponent {
    fun inject(target: PlayerActivity)
    fun inject(target: PlayerMediatorWrapperView)
}
