/*
 * Supplies the series-details screen's bindings: the SeriesItem given when the module is created,
 * a lifecycle tied to the activity, and a SeriesDetailsViewModel built for that item and attached
 * to that lifecycle.
 */
package com.quadafen.playplex.tv.dagger.module

import android.content.res.Resources

import com.quadafen.playplex.dagger.MainScheduler
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.cards.CardViewModelProvider
import com.quadafen.playplex.tv.seriesdetails.GetTvSeriesDetailsContent
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.logCat
import com.quadafen.playplex.utils.lifecycle.observe

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@Module
class TvSeriesDetailsModule(
        activity: TvSeriesDetailActivity,
        @get:Provides val seriesItem: SeriesItem
) : TvActivityModule(activity) {

    /**
     * Here activity is the property inherited from TvActivityModule, since the constructor
     * parameter is not kept as a property. Scoping means the view model and every other consumer
     * share this one lifecycle.
     */
    @ActivityScope
    @Provides
    internal fun getObservableLifecycle(): ObservableLifecycle =
            ObservableLifecycle().logCat().linkedTo(activity)

    /**
     * Only the main scheduler is injected; the computation scheduler is taken straight from
     * Schedulers. The label provider is chosen by the item's entityType, and the display size is
     * read once, when the view model is built. No return type is declared, so the binding's type
     * is whatever observe(lifecycle) returns.
     */
    @ActivityScope
    @Provides
    internal fun getSeriesDetailsViewModel(
            lifecycle: ObservableLifecycle,
            resources: Resources,
            getTvSeriesDetailsContent: GetTvSeriesDetailsContent,
            @MainScheduler mainScheduler: Scheduler,
            cardViewModelProvider: CardViewModelProvider,
            labelProviderFactory: LabelProviderFactory,
            exceptionHandler: ExceptionHandler,
            displayInfo: DisplayInfo
    ) = SeriesDetailsViewModel(
            resources,
            seriesItem,
            getTvSeriesDetailsContent,
            mainScheduler,
            Schedulers.computation(),
            labelProviderFactory.provideForType(seriesItem.entityType),
            cardViewModelProvider,
            exceptionHandler,
            Size(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight())
    ).observe(lifecycle)
}
