/*
 * Describes the application-level TV graph: each plus operator takes a module bound to one
 * activity and returns the subcomponent built from it, while the three inject methods fill objects
 * that need only app-wide bindings. Kotlin's operator modifier lets callers write appComponent +
 * TvActivityModule(activity), and the module's constructor argument fixes which activity the new
 * subcomponent's scoped objects belong to.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.tv.dagger.module.TvActivityModule
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule
import com.quadafen.playplex.tv.dagger.module.TvExceptionModule
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule
import com.quadafen.playplex.tv.firetv.catalog.CapabilityRequestReceiver
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity
import com.quadafen.playplex.tv.settings.ContactSupportFragment

interface TvAppComponent {
    /**
     * Overloads are chosen by the module's static type, so a TvBalaActivityModule held in a
     * TvActivityModule variable would build a TvActivityComponent, not a TvBalaActivityComponent.
     */
    operator fun plus(module: TvActivityModule): TvActivityComponent
    operator fun plus(module: TvSeriesDetailsModule): TvSeriesDetailComponent
    operator fun plus(module: TvPlayerActivityModule): TvPlayerActivityComponent
    operator fun plus(module: TvMainActivityModule): TvMainActivityComponent
    operator fun plus(module: TvFireTveActivityModule): TvFireTveComponent
    operator fun plus(module: TvFireTveErrorActivityModule): TvFireTveErrorComponent
    operator fun plus(module: TvBalaActivityModule): TvBalaActivityComponent
    operator fun plus(module: TvPolicyModule): TvPolicyComponent
    operator fun plus(module: TvExceptionModule): TvExceptionComponent
    fun inject(target: CapabilityRequestReceiver)
    fun inject(target: AlexaIntroductionActivity)
    fun inject(target: ContactSupportFragment)
}
