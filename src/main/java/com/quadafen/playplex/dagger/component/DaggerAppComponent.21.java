package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import android.content.Context;
import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.configuration.ConfigurationLoader;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.BridgeServiceUseCase;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.main.deeplinks.DeeplinkParser;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity_MembersInjector;
import com.quadafen.playplex.splash.deeplinks.DeeplinkTracker;
import com.quadafen.playplex.splash.deeplinks.DeeplinkViewModel;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tv.TvScreenTracker_Factory;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity_MembersInjector;
import com.quadafen.playplex.tv.bala.options.TvSettingsFragmentContainerActivity;
import com.quadafen.playplex.tv.browse.BrowseAllViewModel;
import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.cards.CardViewModelProvider_Factory;
import com.quadafen.playplex.tv.dagger.component.TvActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialActivity;
import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.SplashViewModel;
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
import com.quadafen.playplex.tv.settings.SettingsCardsProvider;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment;
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.ActivationStepViewModel;
import com.quadafen.playplex.tv.ui.tve.FirstIntroductionStepViewModel;
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment;
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment;
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity_MembersInjector;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.utils.AppLaunchDetector_Factory;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * This class holds the app-wide providers that both activity-level components read. Each field is
 * assigned once, and the inner components rely on these fields being set before they are created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module is kept as a field because the date formatter is obtained by calling the module
   * method directly, not through a provider.
   */
  private AppModule appModule;

  private Provider<AllShowsDataSource> provideAllShowsDataSourceProvider;

  private Provider<ConfigurationLoader> provideConfigurationLoaderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  /**
   * This field holds the concrete factory and is not wrapped in DoubleCheck, so each get() goes
   * back to the factory instead of returning a cached instance.
   */
  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;

  private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<ExceptionHandlerUncaught> provideExceptionHandlerUncaughtProvider;

  /**
   * Like the device detector, this factory is held unwrapped, so there is no memoization between
   * get() calls.
   */
  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<TvLastActivityTracker> provideTvLastActivityTrackerProvider;

  private Provider<TveFlow> provideTveFlowProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  /**
   * This is a non-static inner class. It reads app-level providers through
   * DaggerAppComponent.this, so those fields must already be set when an instance of this class is
   * built.
   */
  private final class TvActivityComponentImpl implements TvActivityComponent {
    private TvActivityModule tvActivityModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<com.quadafen.playplex.tv.ui.tve.TveNavigator> provideTveNavigator$PlayPlex_androidReleaseProvider;

    /**
     * A new view model is built on every call and nothing is cached. Each injected
     * ActivationStepFragment therefore gets its own ActivationStepViewModel, while the
     * TveNavigator inside it is the shared one.
     */
    private ActivationStepViewModel getActivationStepViewModel() {
      return new ActivationStepViewModel(DaggerAppComponent.this.provideContextProvider.get(), provideTveNavigator$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideTveFlowProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get());
    }

    private FirstIntroductionStepViewModel getFirstIntroductionStepViewModel() {
      return new FirstIntroductionStepViewModel(DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.provideTveFlowProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get());
    }

    private DeeplinkParser getDeeplinkParser() {
      return new DeeplinkParser(getDeeplinkScreenFactory(), DaggerAppComponent.this.provideMGIDFormatterProvider.get());
    }

    private DeeplinkTracker getDeeplinkTracker() {
      return new DeeplinkTracker(DaggerAppComponent.this.provideTrackerProvider.get());
    }

    private BridgeServiceUseCase getBridgeServiceUseCase() {
      return new BridgeServiceUseCase(DaggerAppComponent.this.provideRepositoryProvider.get());
    }

    /**
     * Every call builds a fresh parser, tracker and BridgeServiceUseCase, so separate
     * DeeplinkActivity injections share none of these objects.
     */
    private DeeplinkViewModel getDeeplinkViewModel() {
      return new DeeplinkViewModel(getDeeplinkParser(), getDeeplinkTracker(), DaggerAppComponent.this.provideStartupLoaderProvider.get(), DaggerAppComponent.this.provideAuthServiceProvider.get(), getBridgeServiceUseCase());
    }

    /**
     * This must run before any inject call, because the navigator provider fields stay null until
     * it runs. A null module fails here in checkNotNull with a NullPointerException rather than
     * later inside a factory.
     */
    private void initialize(final TvActivityModule tvActivityModuleParam) {
      this.tvActivityModule = Preconditions.checkNotNull(tvActivityModuleParam);
      // DoubleCheck memoizes the factory, so every inject on one TvActivityComponentImpl receives
      // the same TvNavigator instance. The app-level dependencies are passed as providers rather
      // than values, so none of them is resolved until the first get().
      this.provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(tvActivityModuleParam, DaggerAppComponent.this.provideDeviceDetectorProvider, DaggerAppComponent.this.provideIntentFactoryProvider, DaggerAppComponent.this.provideTvLastActivityTrackerProvider, DaggerAppComponent.this.provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // Wrapped the same way as the TvNavigator: one TveNavigator per TvActivityComponentImpl,
      // shared by the guided-step fragments and TveGuideActivity.
      this.provideTveNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory.create(tvActivityModuleParam));
    }

    @Override
    public void inject(ActivationStepFragment fragment) {
      injectActivationStepFragment(fragment);
    }

    @Override
    public void inject(TvSettingsFragmentContainerActivity activity) {
      injectTvSettingsFragmentContainerActivity(activity);
    }

    @Override
    public void inject(AlexaTutorialActivity activity) {
      injectAlexaTutorialActivity(activity);
    }

    /**
     * Only the navigator is injected here. It comes from the memoized provider, so it is the same
     * object that other activities injected through this component receive.
     */
    private TvBalaOptionsActivity injectTvBalaOptionsActivity(TvBalaOptionsActivity instance) {
      TvBalaOptionsActivity_MembersInjector.injectNavigator(instance, this.provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The TveFlowGuidedStepFragment base fields are set first and the subclass view model last.
     * This matches the standalone injection of the base fragment, so all three fragment paths
     * leave the base fields in the same state.
     */
    private ActivationStepFragment injectActivationStepFragment(ActivationStepFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      ActivationStepFragment_MembersInjector.injectActivationStepViewModel(instance, getActivationStepViewModel());
      return instance;
    }

    /**
     * The same base-field sequence as ActivationStepFragment is followed by this fragment's own
     * view model. If a field is added to TveFlowGuidedStepFragment, it must be injected in all
     * three of these methods.
     */
    private FirstStepIntroductionFragment injectFirstStepIntroductionFragment(FirstStepIntroductionFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      FirstStepIntroductionFragment_MembersInjector.injectFirstIntroductionsViewMode(instance, getFirstIntroductionStepViewModel());
      return instance;
    }

    private TveFlowGuidedStepFragment injectTveFlowGuidedStepFragment(
        TveFlowGuidedStepFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      return instance;
    }

    /**
     * The authentication service comes from the app component, while the navigator is this
     * component's memoized TveNavigator.
     */
    private TveGuideActivity injectTveGuideActivity(TveGuideActivity instance) {
      TveGuideActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      TveGuideActivity_MembersInjector.injectNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveGuideActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      DeeplinkActivity_MembersInjector.injectViewModel(instance, getDeeplinkViewModel());
      DeeplinkActivity_MembersInjector.injectToaster(instance, getToaster());
      return instance;
    }

    /**
     * This activity receives only the crash-reporting field from the base activity injector and
     * has no screen-specific dependencies.
     */
    private TvSettingsFragmentContainerActivity injectTvSettingsFragmentContainerActivity(
        TvSettingsFragmentContainerActivity instance) {
      BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * As with the settings container, only the base crash-reporting field is set.
     */
    private AlexaTutorialActivity injectAlexaTutorialActivity(AlexaTutorialActivity instance) {
      BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    @Override
    public void inject(TvBalaOptionsActivity activity) {
      injectTvBalaOptionsActivity(activity);
    }

    @Override
    public void inject(FirstStepIntroductionFragment fragment) {
      injectFirstStepIntroductionFragment(fragment);
    }

    @Override
    public void inject(TveFlowGuidedStepFragment fragment) {
      injectTveFlowGuidedStepFragment(fragment);
    }

    @Override
    public void inject(TveGuideActivity activity) {
      injectTveGuideActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }
  }

  /**
   * Each instance is tied to the TvMainActivityModule it was created with. Its memoized providers
   * live only as long as that instance.
   */
  private final class TvMainActivityComponentImpl implements TvMainActivityComponent {
    private TvMainActivityModule tvMainActivityModule;

    private Provider<AllShowsArrayObjectAdapter> provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsCardPresenter> provideAllShowsPresenter$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsPagedListFactory> provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider;

    private Provider<com.quadafen.playplex.tv.home.allshows.AllShowsViewModel> provideAllShowsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<DotsViewModel> provideDotsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedArrayObjectAdapter> provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedCardPresenter> provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingArrayObjectAdapter> provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingCardPresenter> provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingViewModel> provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<HomeViewModel> provideHomeViewModel$PlayPlex_androidReleaseProvider;

    private Provider<NavigationEventDispatcher> provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider;

    private Provider<NavigationViewModel> provideNavigationViewModel$PlayPlex_androidReleaseProvider;

    private CardViewModelProvider_Factory cardViewModelProvider;

    private AppLaunchDetector_Factory appLaunchDetectorProvider;

    private NavigationMapper_Factory navigationMapperProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private ResumeWatchingSessionReader_Factory resumeWatchingSessionReaderProvider;

    private TvScreenTracker_Factory tvScreenTrackerProvider;

    private Provider<FeaturedViewModel> provideFeaturedViewModel$PlayPlex_androidReleaseProvider;

    /**
     * Every provider field is assigned in initialize, so nothing in this component can be used
     * until the constructor has returned.
     */
    private TvMainActivityComponentImpl(TvMainActivityModule tvMainActivityModule) {
      initialize(tvMainActivityModule);
    }

    private SplashViewModel getSplashViewModel() {
      // A new SplashViewModel is created on each call. Only its two dependencies come from
      // app-level providers.
      return new SplashViewModel(DaggerAppComponent.this.provideExceptionHandlerUncaughtProvider.get(), DaggerAppComponent.this.provideConfigurationLoaderProvider.get());
    }

    private CardViewModelProvider getCardViewModelProvider() {
      // The date formatter is produced by calling the module method on every construction, with no
      // provider in between. The navigator is this component's own provider field, not the one
      // held by TvActivityComponentImpl.
      return new CardViewModelProvider(getLoadSeriesSessionUseCase(), DaggerAppComponent.this.provideEpisodeSessionBusProvider.get(), provideTvNavigator$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideTveStatusProvider.get(), getResources(), AppModule_ProvideDateFormatterFactory.proxyProvideDateFormatter(DaggerAppComponent.this.appModule), getGetEpisodeUseCase());
    }

    private BrowseAllViewModel getBrowseAllViewModel() {
      // Each call builds a new CardViewModelProvider, so two BrowseAllViewModel instances never
      // share one.
      return new BrowseAllViewModel(getCardViewModelProvider(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideMainSchedulerProvider.get(), DaggerAppComponent.this.provideAllShowsDataSourceProvider.get());
    }

    private SettingsCardsProvider getSettingsCardsProvider() {
      return new SettingsCardsProvider(getResources(), getFeaturesConfig());
    }
  }
}
