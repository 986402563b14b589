/*
 * Wires the all-shows screen. Series items come from AllShowsModelsUseCase through
 * SeriesAdapterItemDataSource into a PagedList, and AllShowsViewModel consumes that list together
 * with cast, tracking and error handling. Every provider except the PagedList one is
 * activity-scoped, so the lifecycle, navigation logic, data source and view model each exist once
 * per activity component. The PagedList provider is unscoped, but its only consumer here is the
 * activity-scoped view model, so one list is built for it. Errors raised while paging go to the
 * same ExceptionHandler that the view model receives.
 */
package com.quadafen.playplex.dagger.module

import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic
import com.quadafen.playplex.main.allshows.AllShowsNavigator
import com.quadafen.playplex.main.allshows.AllShowsTracker
import com.quadafen.playplex.main.allshows.AllShowsViewModel
import com.quadafen.playplex.main.allshows.SeriesAdapterItem
import com.quadafen.playplex.main.allshows.SeriesAdapterItemDataSource
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.paging.PagedList

import android.content.res.Resources

import dagger.Module
import dagger.Provides

@Module
class ShowsModule(private val activity: FragmentActivity) : ActivityModule(activity) {

    @ActivityScope @Provides
    fun getObservableLifecycle() = ObservableLifecycle().linkedTo(activity)

    /**
     * This is activity-scoped, so the data source below and any other consumer share one instance
     * built around AllShowsNavigator.
     */
    @ActivityScope @Provides
    fun provideClipsEpisodesNavigationLogic(navigator: AllShowsNavigator) =
        ClipsEpisodesNavigationLogic(navigator)

    /**
     * The data source is shared per activity, and any PagedList built from it reads items from
     * this one instance.
     */
    @ActivityScope @Provides
    fun provideSeriesAdapterItemDataSource(
        useCase: AllShowsModelsUseCase,
        paginationConfigProvider: PaginationConfigProvider,
        clipsEpisodesNavigationLogic: ClipsEpisodesNavigationLogic,
        thumbnailImageConfig: ThumbnailImageConfig,
        resources: Resources
    ) =
        SeriesAdapterItemDataSource(
            useCase,
            paginationConfigProvider,
            clipsEpisodesNavigationLogic,
            thumbnailImageConfig,
            resources
        )

    /**
     * This is not scoped, so an extra injection point would construct a second PagedList over the
     * same activity-scoped data source. Each error the list reports is forwarded to
     * exceptionHandler.handle.
     */
    @Provides
    fun providePagedList(
        seriesAdapterItemDataSource: SeriesAdapterItemDataSource,
        paginationConfigProvider: PaginationConfigProvider,
        exceptionHandler: ExceptionHandler
    ): PagedList<SeriesAdapterItem> =
        PagedList(
            seriesAdapterItemDataSource,
            paginationConfigProvider.pageSize,
            0,
            errorHandler = { exceptionHandler.handle(it) }
        )

    /**
     * The view model is passed through observe with the activity-scoped lifecycle, which is linked
     * to the activity this module was built with.
     */
    @ActivityScope @Provides
    fun provideAllShowsViewModel(
        pagedList: PagedList<SeriesAdapterItem>,
        lifecycle: ObservableLifecycle,
        castManagerProvider: CastManagerProvider,
        allShowsTracker: AllShowsTracker,
        pageTrackingNotifier: PageTrackingNotifier,
        exceptionHandler: ExceptionHandler
    ) =
        AllShowsViewModel(pagedList, castManagerProvider, allShowsTracker, pageTrackingNotifier, exceptionHandler).observe(lifecycle)
}
