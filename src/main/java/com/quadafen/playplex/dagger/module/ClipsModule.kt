/*
 * Dagger module that wires the clips page for one series item. It is built from a fragment, a
 * video type and that item, and it inherits activity-level bindings from VideoActivityModule
 * through the fragment's activity. Clips flow from GetClipsUseCase through ClipsPagedDataSource
 * into a PagedList, which ClipsViewModel consumes; ClipsViewImpl then presents that view model
 * with the binder, accessibility helpers and next-clip activator. The tracker, view model,
 * adapter, data source and label provider all share the series item passed in. Bindings marked
 * ActivityScope are built once per component, while unmarked ones are rebuilt for each injection.
 */
package com.quadafen.playplex.dagger.module

import android.content.Context
import android.support.v4.app.Fragment

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.cast.switcher.ClipBinderValidator
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.details.series.ClipsPagedDataSource
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetClipsUseCase
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.page.clips.ClipFocusResolver
import com.quadafen.playplex.main.page.clips.ClipsAdapter
import com.quadafen.playplex.main.page.clips.ClipsTracker
import com.quadafen.playplex.main.page.clips.ClipsView
import com.quadafen.playplex.main.page.clips.impl.ClipVideoBinder
import com.quadafen.playplex.main.page.clips.impl.ClipsViewImpl
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel
import com.quadafen.playplex.main.page.clips.impl.NextVideoClipActivator
import com.quadafen.playplex.main.page.clips.views.DisplayableItemResolver
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.Toaster
import com.quadafen.playplex.utils.AppConfigurationProvider
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.utils.lifecycle.linkedTo
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.paging.PagedList
import com.quadafen.playplex.video.mediator.config.VideoType

import dagger.Module
import dagger.Provides

/**
 * The fragment is kept as a property because the lifecycle binding links to it, while
 * fragment.activity is read once here for the superclass.
 */
@Module
class ClipsModule(val fragment: Fragment, videoType: VideoType, val seriesItem: SeriesItem) :
    VideoActivityModule(fragment.activity, videoType) {

    /**
     * This binding is unscoped, so each request for ObservableLifecycle gets a fresh instance tied
     * to the fragment rather than the activity; the view model observes whichever one it is handed
     * when it is first built.
     */
    @Provides
    fun getObservableLifecycle(): ObservableLifecycle {
        return ObservableLifecycle().linkedTo(fragment)
    }

    @ActivityScope
    @Provides
    internal fun provideSeriesItem(): SeriesItem {
        // Hands out the module's own item, so anything that injects SeriesItem, such as
        // provideClipsPagedDataSource, sees the same object the module uses directly.
        return seriesItem
    }

    @ActivityScope
    @Provides
    internal fun provideClipsTracker(
        tracker: Tracker,
        clipsEpisodeTabChangeReporter: ClipsEpisodeTabChangeReporter,
        verticalScrollReporter: VerticalScrollReporter,
        fullScreenToggledClipsReporter: FullScreenToggledClipsReporter
    ): ClipsTracker {
        // Uses the module's series item directly instead of an injected one, and passes the three
        // reporters alongside the base tracker.
        return ClipsTracker(
            seriesItem,
            tracker,
            clipsEpisodeTabChangeReporter,
            verticalScrollReporter,
            fullScreenToggledClipsReporter
        )
    }

    @ActivityScope
    @Provides
    internal fun provideClipsViewModel(
        navigator: Navigator,
        clipsTracker: ClipsTracker,
        pageTrackerListener: PageTrackerListener,
        pagedList: PagedList<Clip>,
        featuresConfig: FeaturesConfig,
        clipFocusResolver: ClipFocusResolver,
        lifecycle: ObservableLifecycle,
        toaster: Toaster,
        authService: ITveAuthenticationService,
        tveProviderStatus: TveProviderStatus,
        exceptionHandler: ExceptionHandler,
        thirdPartyAnalytics: ThirdPartyAnalytics,
        playbackConfig: PlaybackConfig
    ): ClipsViewModel {
        // observe(lifecycle) hooks the view model to the fragment-linked lifecycle before it is
        // returned. Because the binding is ActivityScope, this happens once, so every consumer
        // shares one view model and one paged list.
        return ClipsViewModel(
            seriesItem,
            navigator,
            pagedList,
            clipsTracker,
            featuresConfig,
            exceptionHandler,
            clipFocusResolver,
            toaster,
            pageTrackerListener,
            authService,
            tveProviderStatus,
            thirdPartyAnalytics,
            playbackConfig
        ).observe(lifecycle)
    }

    @Provides
    fun provideClipsAdapter(
        displayableItemResolver: DisplayableItemResolver,
        factory: LabelProviderFactory
    ): ClipsAdapter {
        // The label provider is chosen by the item's entity type, and its button text is read once
        // here, so the adapter keeps that text for its whole lifetime.
        val provider = factory.provideForType(seriesItem.entityType)
        return ClipsAdapter(
            seriesItem.isSubItemsPresent,
            displayableItemResolver,
            provider.provideButtonText()
        )
    }

    @ActivityScope
    @Provides
    internal fun provideClipsView(
        context: Context,
        reporter: ClipsTracker,
        clipsViewModel: ClipsViewModel,
        clipVideoBinder: ClipVideoBinder,
        accessibilityUtils: AccessibilityUtils,
        displayInfo: DisplayInfo,
        nextVideoClipActivator: NextVideoClipActivator
    ): ClipsView {
        // Receives the scoped ClipsViewModel and ClipsTracker, so the view talks to the same
        // instances as the rest of the page.
        return ClipsViewImpl(
            context,
            reporter,
            clipsViewModel,
            clipVideoBinder,
            accessibilityUtils,
            displayInfo,
            nextVideoClipActivator
        )
    }

    @Provides
    internal fun provideClipBinderValidator(castManagerProvider: CastManagerProvider): ClipBinderValidator {
        return ClipBinderValidator(castManagerProvider)
    }

    @Provides
    internal fun provideClipsPagedDataSource(
        getClipsUsecase: GetClipsUseCase,
        paginationConfig: PaginationConfigProvider,
        series: SeriesItem
    ): ClipsPagedDataSource {
        // series is resolved through provideSeriesItem, so it is the module's own item.
        return ClipsPagedDataSource(getClipsUsecase, paginationConfig, series)
    }

    @Provides
    fun provideNextVideoClipActivator(
        videoAuthChecker: VideoAuthChecker,
        playbackConfig: PlaybackConfig,
        context: Context
    ): NextVideoClipActivator {
        // The locked-clip focus duration is read from an integer resource, in milliseconds, each
        // time an activator is provided.
        return NextVideoClipActivator(
            videoAuthChecker,
            playbackConfig,
            context.resources.getInteger(R.integer.locked_clip_focus_duration_in_ms)
        )
    }

    @Provides
    fun providePagedList(
        episodesPagedDataSource: ClipsPagedDataSource,
        appConfiguration: AppConfigurationProvider,
        exceptionHandler: ExceptionHandler
    ): PagedList<Clip> {
        // The page size is read from the app configuration each time a list is provided.
        val pageSize = appConfiguration.getAppConfiguration().pageSize
        // The prefetch distance is fixed at 2, and load errors are forwarded to exceptionHandler
        // through the lambda instead of being raised to the caller.
        return PagedList(
            pagedDataSource = episodesPagedDataSource,
            pageSize = pageSize,
            prefetchDistance = 2,
            errorHandler = { exceptionHandler.handle(it) }
        )
    }

    /**
     * Uses the same entity-type lookup as provideClipsAdapter, so this override and the adapter
     * resolve their label provider from the same type.
     */
    override fun applyCustomLabelProvider(labelProviderFactory: LabelProviderFactory): LabelProvider {
        return labelProviderFactory.provideForType(seriesItem.entityType)
    }
}
