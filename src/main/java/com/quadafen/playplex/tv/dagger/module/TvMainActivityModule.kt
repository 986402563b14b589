/*
 * Builds the objects behind the TV home screen: view models for navigation and for the featured,
 * resume-watching and all-shows rows, plus the presenters and adapters that render those rows.
 * Every binding is @ActivityScope, so within one component each type is built once and that same
 * instance goes to every consumer. This sharing links the pieces: NavigationEventDispatcher
 * reaches both NavigationViewModel and HomeViewModel, DotsViewModel reaches FeaturedViewModel and
 * FeaturedArrayObjectAdapter, and AllShowsViewModel reaches AllShowsCardPresenter and
 * HomeViewModel. HomeViewModel sits on top of the three row view models.
 */
package com.quadafen.playplex.tv.dagger.module

import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.dagger.scope.ActivityScope
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.usecases.HomeListUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.allshows.AllShowsDataSource
import com.quadafen.playplex.tv.TvScreenTracker
import com.quadafen.playplex.tv.cards.CardViewModelProvider
import com.quadafen.playplex.tv.dots.DotsViewModel
import com.quadafen.playplex.tv.home.HomeViewModel
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter
import com.quadafen.playplex.tv.home.allshows.AllShowsCardPresenter
import com.quadafen.playplex.tv.home.allshows.AllShowsPagedListFactory
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter
import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardPresenter
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.navigation.NavigationMapper
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.utils.DisplayInfo

import dagger.Module
import dagger.Provides

@Module
class TvMainActivityModule(activity: FragmentActivity) : TvActivityModule(activity) {

    @ActivityScope
    @Provides
    internal fun provideNavigationViewModel(
            tracker: TvScreenTracker,
            tveProviderStatus: TveProviderStatus,
            navigationEventDispatcher: NavigationEventDispatcher,
            featuresConfig: FeaturesConfig,
            navigationMapper: NavigationMapper
    ): NavigationViewModel =
            NavigationViewModel(tracker, tveProviderStatus, navigationEventDispatcher, featuresConfig, navigationMapper)

    @ActivityScope
    @Provides
    internal fun provideNavigationEventDispatcher(): NavigationEventDispatcher =
            NavigationEventDispatcher()

    /**
     * The factory wraps the AllShowsDataSource binding. Because it is scoped, AllShowsViewModel
     * receives this one instance rather than a fresh one.
     */
    @ActivityScope
    @Provides
    internal fun provideAllShowsPagedListFactory(dataSource: AllShowsDataSource): AllShowsPagedListFactory =
            AllShowsPagedListFactory(dataSource)

    @ActivityScope
    @Provides
    internal fun provideAllShowsViewModel(
            repository: Repository,
            pagedListFactory: AllShowsPagedListFactory
    ): AllShowsViewModel =
            AllShowsViewModel(repository, pagedListFactory)

    /**
     * The presenter holds the same AllShowsViewModel instance that HomeViewModel gets, so both
     * work against one view model.
     */
    @ActivityScope
    @Provides
    internal fun provideAllShowsPresenter(allShowsViewModel: AllShowsViewModel): AllShowsCardPresenter =
            AllShowsCardPresenter(allShowsViewModel)

    @ActivityScope
    @Provides
    internal fun provideAllShowsArrayObjectAdapter(
            presenter: AllShowsCardPresenter,
            cardViewModelProvider: CardViewModelProvider
    ): AllShowsArrayObjectAdapter =
            AllShowsArrayObjectAdapter(presenter, cardViewModelProvider)

    @ActivityScope
    @Provides
    internal fun provideResumeWatchingPresenter(): ResumeWatchingCardPresenter =
            ResumeWatchingCardPresenter()

    /**
     * This constructor takes the card provider before the presenter, the reverse of
     * AllShowsArrayObjectAdapter, so argument order must follow each adapter's own signature.
     */
    @ActivityScope
    @Provides
    internal fun provideResumeWatchingArrayObjectAdapter(
            presenter: ResumeWatchingCardPresenter,
            cardViewModelProvider: CardViewModelProvider
    ): ResumeWatchingArrayObjectAdapter =
            ResumeWatchingArrayObjectAdapter(cardViewModelProvider, presenter)

    @ActivityScope
    @Provides
    internal fun provideFeaturedCardPresenter(): FeaturedCardPresenter =
            FeaturedCardPresenter()

    /**
     * No return type is declared, so Dagger binds the inferred FeaturedArrayObjectAdapter.
     * Building it also pulls in NavigationViewModel and its whole dependency chain, plus the
     * shared DotsViewModel.
     */
    @ActivityScope
    @Provides
    internal fun provideFeaturedArrayObjectAdapter(presenter: FeaturedCardPresenter,
                                                   cardViewModelProvider: CardViewModelProvider,
                                                   dotsViewModel: DotsViewModel,
                                                   navigationViewModel: NavigationViewModel
    ) =
            FeaturedArrayObjectAdapter(presenter, cardViewModelProvider, dotsViewModel, navigationViewModel)

    @ActivityScope
    @Provides
    internal fun provideResumeWatchingViewModel(
            resumeWatchingSessionReader: ResumeWatchingSessionReader
    ): ResumeWatchingViewModel =
            ResumeWatchingViewModel(resumeWatchingSessionReader)

    /**
     * Receives the same DotsViewModel instance as FeaturedArrayObjectAdapter, so the featured view
     * model and its adapter share one DotsViewModel.
     */
    @ActivityScope
    @Provides
    internal fun provideFeaturedViewModel(
            homeListUseCase: HomeListUseCase,
            exceptionHandler: ExceptionHandler,
            dotsViewModel: DotsViewModel
    ) =
            FeaturedViewModel(homeListUseCase, exceptionHandler, dotsViewModel)

    /**
     * Requesting HomeViewModel builds or reuses the dispatcher and all three row view models. Each
     * is activity-scoped, so the same instances also serve the adapters and presenters above.
     */
    @ActivityScope
    @Provides
    internal fun provideHomeViewModel(
            screenTracker: TvScreenTracker,
            displayInfo: DisplayInfo,
            navigationEventDispatcher: NavigationEventDispatcher,
            featuredViewModel: FeaturedViewModel,
            resumeWatchingViewModel: ResumeWatchingViewModel,
            allShowsViewModel: AllShowsViewModel
    ) = HomeViewModel(screenTracker, displayInfo, navigationEventDispatcher,
                      featuredViewModel, resumeWatchingViewModel, allShowsViewModel)

    @ActivityScope
    @Provides
    internal fun provideDotsViewModel(): DotsViewModel = DotsViewModel()
}
