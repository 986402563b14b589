/*
 * Activity-scoped subcomponent that injects the series detail activity and its content rows
 * fragment from one graph, so ActivityScope objects built for one are the same instances the other
 * receives when both are injected by the same component instance.
 */
package com.quadafen.playplex.tv.dagger.component

import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailsContentRowsFragment

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [TvSeriesDetailsModule::class])
interface TvSeriesDetailComponent {
    fun inject(target: TvSeriesDetailActivity)
    fun inject(target: TvSeriesDetailsContentRowsFragment)
}
