/*
 * Dagger subcomponent that fills the injected members of TvExceptionFragment from
 * TvExceptionModule and the bindings of its parent component.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvExceptionModule
import com.quadafen.playplex.tv.error.TvExceptionFragment

import dagger.Subcomponent

@Subcomponent(modules = [TvExceptionModule::class])
interface TvExceptionComponent {
    fun inject(target: TvExceptionFragment)
}
