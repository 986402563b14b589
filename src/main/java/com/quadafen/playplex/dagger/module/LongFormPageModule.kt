/*
 * Builds the per-page graph for one long-form page out of a LongFormPageAdapterItem. The item's
 * SeriesItemWithSeasonViewModel is exposed, its season is derived from it, and a PagedList of
 * content is set up from the content data source. These all meet in provideLongFormPageViewModel,
 * which also subscribes the new view model to the Lifecycle. No binding here is scoped, so each
 * request runs its provider again.
 */
package com.quadafen.playplex.dagger.module

import android.arch.lifecycle.Lifecycle
import com.quadafen.playplex.details.series.LongFormAdapterItem
import com.quadafen.playplex.details.series.LongFormAdapterItemContentDataSource
import com.quadafen.playplex.details.series.LongFormPageAdapterItem
import com.quadafen.playplex.details.series.LongFormPageViewModel
import com.quadafen.playplex.details.series.LongFormSharedState
import com.quadafen.playplex.details.series.SeriesItemWithSeasonViewModel
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.utils.AppConfigurationProvider
import com.quadafen.playplex.utils.paging.PagedList
import dagger.Module
import dagger.Provides

@Module
class LongFormPageModule(adapterItem: LongFormPageAdapterItem) {

    /**
     * Read once when the module is constructed, and every provider below hands out this same
     * instance, so later changes to the adapter item's property are not seen here.
     */
    private val seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel = adapterItem.seriesItemWithSeasonViewModel

    @Provides
    fun getSeriesItemWithSeasonViewModel(): SeriesItemWithSeasonViewModel {
        return seriesItemWithSeasonViewModel
    }

    @Provides
    fun provideSeason(seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel): Season {
        // The parameter comes from the binding above, so the Season is the one held by this page's
        // item view model.
        return seriesItemWithSeasonViewModel.season
    }

    @Provides
    fun providePagedList(longFormAdapterItemContentDataSource: LongFormAdapterItemContentDataSource, appConfiguration: AppConfigurationProvider, exceptionHandler: ExceptionHandler): PagedList<LongFormAdapterItem.Content> {
        // Page size is read from the app configuration on every call. The fixed 2 and disabled
        // placeholders are the same for all pages, and load errors are passed to the
        // ExceptionHandler.
        return PagedList(longFormAdapterItemContentDataSource, appConfiguration.getAppConfiguration().pageSize, 2, enablePlaceholders = false, errorHandler = { exceptionHandler.handle(it) })
    }

    @Provides
    fun provideLongFormPageViewModel(
            seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel,
            sharedStatePublisher: LongFormSharedState.Publisher,
            labelProvider: LabelProvider,
            pagedList: PagedList<LongFormAdapterItem.Content>,
            exceptionHandler: ExceptionHandler,
            lifecycle: Lifecycle): LongFormPageViewModel {
        val longFormPageViewModel = LongFormPageViewModel(seriesItemWithSeasonViewModel, sharedStatePublisher, labelProvider, pagedList, exceptionHandler)
        // Registering it lets the view model receive lifecycle events; in LongFormScreenModule
        // that Lifecycle is the SeriesDetailsFragment's. It is registered before being returned,
        // so no caller gets an unsubscribed instance.
        lifecycle.addObserver(longFormPageViewModel)
        return longFormPageViewModel
    }

}
