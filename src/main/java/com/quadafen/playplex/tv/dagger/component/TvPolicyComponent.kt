/*
 * Subcomponent that injects TvPolicyFragment using TvPolicyModule and whatever its parent
 * component binds.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvPolicyModule
import com.quadafen.playplex.tv.settings.TvPolicyFragment

import dagger.Subcomponent

@Subcomponent(modules = [TvPolicyModule::class])
interface TvPolicyComponent {
    fun inject(target: TvPolicyFragment)
}
