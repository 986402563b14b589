/*
 * Activity-scoped subcomponent that injects TvMainActivity, HomeFragment, AllShowsFragment and
 * SettingsGridFragment from one graph, so those targets share ActivityScope objects when the same
 * component instance injects them. Its plus opens a TvLiveComponent that adds TvLiveModule on top
 * of these bindings.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.tv.browse.AllShowsFragment
import com.quadafen.playplex.tv.dagger.module.TvLiveModule
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule
import com.quadafen.playplex.tv.home.HomeFragment
import com.quadafen.playplex.tv.settings.SettingsGridFragment

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [TvMainActivityModule::class])
interface TvMainActivityComponent {
    fun inject(target: TvMainActivity)
    fun inject(target: HomeFragment)
    fun inject(target: AllShowsFragment)
    fun inject(target: SettingsGridFragment)
    fun plus(module: TvLiveModule): TvLiveComponent
}
