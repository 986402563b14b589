package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import android.content.Context;
import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideConfigReadyProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideHomeListUseCaseFactory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPolicyInfoUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.tv.TvMainActivity;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.TvScreenTracker_Factory;
import com.quadafen.playplex.tv.cards.CardViewModelProvider_Factory;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter;
import com.quadafen.playplex.tv.home.allshows.AllShowsCardPresenter;
import com.quadafen.playplex.tv.home.allshows.AllShowsPagedListFactory;
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter;
import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardPresenter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader_Factory;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationMapper_Factory;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;
import com.quadafen.playplex.tv.settings.SettingsGridViewModel;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.utils.AppLaunchDetector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency-injection component. The TvMainActivityComponentImpl inner
 * class wires the TV main activity's view models, presenters, adapters and
 * navigation, and forwards inject calls.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;

  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  private Provider<AllShowsDataSource> provideAllShowsDataSourceProvider;

  /**
   * Fields typed as a concrete factory class rather than a DoubleCheck-wrapped Provider get no
   * caching from this component. Each get() goes straight to that factory.
   */
  private BalaNotifierManager_Factory balaNotifierManagerProvider;

  private PlayPlexModule_ProvideConfigReadyProviderFactory provideConfigReadyProvider;

  private AppModule_ProvideDateFormatterFactory provideDateFormatterProvider;

  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;

  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;

  private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private UseCaseModule_ProvideHomeListUseCaseFactory provideHomeListUseCaseProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<Repository> provideRepositoryProvider;

  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<TvLastActivityTracker> provideTvLastActivityTrackerProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<Context> provideContextProvider;

  private PlayPlexModule_ProvideVideoSessionRepositoryFactory provideVideoSessionRepositoryProvider;

  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;

  private GetEpisodeUseCase_Factory getEpisodeUseCaseProvider;

  /**
   * Non-static so it can read the enclosing component's providers directly. Every
   * DoubleCheck-wrapped provider below caches one instance per TvMainActivityComponentImpl. A
   * second component instance gets its own set, and nothing is shared between them.
   */
  private final class TvMainActivityComponentImpl implements TvMainActivityComponent {

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<NavigationEventDispatcher>
        provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider;

    private NavigationMapper_Factory navigationMapperProvider;

    private Provider<NavigationViewModel> provideNavigationViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<DotsViewModel> provideDotsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedViewModel> provideFeaturedViewModel$PlayPlex_androidReleaseProvider;

    private ResumeWatchingSessionReader_Factory resumeWatchingSessionReaderProvider;

    private Provider<ResumeWatchingViewModel> provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider;

    private AppLaunchDetector_Factory appLaunchDetectorProvider;

    private Provider<AllShowsPagedListFactory> provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider;

    private Provider<com.quadafen.playplex.tv.home.allshows.AllShowsViewModel>
        provideAllShowsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<HomeViewModel> provideHomeViewModel$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsCardPresenter> provideAllShowsPresenter$PlayPlex_androidReleaseProvider;

    private TvScreenTracker_Factory tvScreenTrackerProvider;

    private CardViewModelProvider_Factory cardViewModelProvider;

    private Provider<AllShowsArrayObjectAdapter>
        provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingCardPresenter>
        provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingArrayObjectAdapter>
        provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedCardPresenter> provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedArrayObjectAdapter>
        provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    /**
     * Kept so each module-backed factory can call the module's provider methods. initialize sets
     * it before any factory is created.
     */
    private TvMainActivityModule tvMainActivityModule;

    /**
     * Builds a new SettingsGridViewModel on every call, with a new TvScreenTracker and
     * GetPolicyInfoUseCase each time. The TvNavigator and ExceptionHandler come from providers, so
     * the TvNavigator is the one instance shared with the rest of this component.
     */
    private SettingsGridViewModel getSettingsGridViewModel() {
      return new SettingsGridViewModel(
          getSettingsCardsProvider(),
          provideTvNavigator$PlayPlex_androidReleaseProvider.get(),
          getTvScreenTracker(),
          getGetPolicyInfoUseCase(),
          provideExceptionHandlerProvider.get());
    }

    /**
     * Each call makes a fresh tracker. It is a separate object from the trackers that
     * tvScreenTrackerProvider supplies to the navigation and home view models.
     */
    private TvScreenTracker getTvScreenTracker() {
      return new TvScreenTracker(
          providePageTrackingNotifierProvider.get(),
          provideTrackerProvider.get(),
          provideAlexaEventReporter$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Not cached; each call wraps the Repository provider's current result in a new use case.
     */
    private GetPolicyInfoUseCase getGetPolicyInfoUseCase() {
      return new GetPolicyInfoUseCase(provideRepositoryProvider.get());
    }

    /**
     * Order matters here. Each create() call captures the provider objects held in the named
     * fields at that moment. A field read before its own assignment below would be captured as
     * null. The enclosing component's fields are read here too, so they must already be set when
     * this runs.
     */
    private void initialize(final TvMainActivityModule module) {
      // Fails with a NullPointerException on a null module, before any provider is built.
      this.tvMainActivityModule = Preconditions.checkNotNull(module);
      // Assigned first because the navigation and home view models both take it. It is unwrapped,
      // so each of those gets its own tracker.
      this.tvScreenTrackerProvider =
          TvScreenTracker_Factory.create(
              providePageTrackingNotifierProvider,
              provideTrackerProvider,
              provideAlexaEventReporter$PlayPlex_androidReleaseProvider);
      // A single dispatcher per component. The navigation view model and the home view model
      // receive the same instance, so events pass through one object.
      this.provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      this.navigationMapperProvider = NavigationMapper_Factory.create(provideContextProvider);
      // Needs tvScreenTrackerProvider, the dispatcher and navigationMapperProvider, all assigned
      // above. Cached, so the featured adapter gets this same instance.
      this.provideNavigationViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      tvScreenTrackerProvider,
                      provideTveProviderStatusProvider,
                      provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider,
                      provideFeaturesConfigProvider,
                      navigationMapperProvider));
      this.provideTransitionViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Must precede appLaunchDetectorProvider and the notifier manager, which capture this
      // provider.
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Cached per component. The notifier manager, cardViewModelProvider and
      // getSettingsGridViewModel all receive this one navigator, so it must be assigned before
      // them.
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // Unwrapped, so every get() builds a new detector around the cached activity.
      this.appLaunchDetectorProvider =
          AppLaunchDetector_Factory.create(provideActivity$PlayPlex_androidReleaseProvider);
      // Takes the activity, navigator and app-launch detector providers, so it has to come after
      // all three.
      this.provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideActivity$PlayPlex_androidReleaseProvider,
                      balaNotifierManagerProvider,
                      provideTvNavigator$PlayPlex_androidReleaseProvider,
                      provideFeaturesConfigProvider,
                      provideConfigReadyProvider,
                      appLaunchDetectorProvider));
      // Cached so the featured view model and the featured adapter share one DotsViewModel. It
      // must be assigned before both.
      this.provideDotsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Depends on the dots provider above.
      this.provideFeaturedViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideHomeListUseCaseProvider,
                  provideExceptionHandlerProvider,
                  provideDotsViewModel$PlayPlex_androidReleaseProvider));
      this.resumeWatchingSessionReaderProvider =
          ResumeWatchingSessionReader_Factory.create(provideVideoSessionRepositoryProvider);
      this.provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule, resumeWatchingSessionReaderProvider));
      this.provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule, provideAllShowsDataSourceProvider));
      // The home view model and the all-shows presenter both receive this one cached instance.
      this.provideAllShowsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideRepositoryProvider,
                  provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider));
      // Assigned after the featured, resume-watching and all-shows view models because it captures
      // all three providers.
      this.provideHomeViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  tvScreenTrackerProvider,
                  provideDisplayInfoProvider,
                  provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider,
                  provideFeaturedViewModel$PlayPlex_androidReleaseProvider,
                  provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider,
                  provideAllShowsViewModel$PlayPlex_androidReleaseProvider));
      // Must follow the all-shows view model provider it captures.
      this.provideAllShowsPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule, provideAllShowsViewModel$PlayPlex_androidReleaseProvider));
      // Unwrapped and shared by all three array adapters below, so it must be assigned before
      // them. Each adapter still holds the same factory, not a cached card view model.
      this.cardViewModelProvider =
          CardViewModelProvider_Factory.create(
              loadSeriesSessionUseCaseProvider,
              provideEpisodeSessionBusProvider,
              provideTvNavigator$PlayPlex_androidReleaseProvider,
              provideTveStatusProvider,
              provideResourcesProvider,
              provideDateFormatterProvider,
              getEpisodeUseCaseProvider);
      // Pairs the cached all-shows presenter with the shared card view model factory.
      this.provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideAllShowsPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider));
      this.provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      this.provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider));
      this.provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      // Last, because it needs the featured presenter, card view model factory, dots view model
      // and navigation view model. All four are assigned above.
      this.provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider,
                      provideDotsViewModel$PlayPlex_androidReleaseProvider,
                      provideNavigationViewModel$PlayPlex_androidReleaseProvider));
    }

    /**
     * Each inject overload only forwards to its matching injectX method.
     */
    @Override
    public void inject(TvMainActivity tvMainActivity) {
      injectTvMainActivity(tvMainActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(com.quadafen.playplex.tv.browse.AllShowsFragment allShowsFragment) {
      injectAllShowsFragment(allShowsFragment);
    }

    @Override
    public void inject(SettingsGridFragment settingsGridFragment) {
      injectSettingsGridFragment(settingsGridFragment);
    }
  }
}
