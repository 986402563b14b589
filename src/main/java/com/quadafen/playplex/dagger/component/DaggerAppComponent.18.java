package com.quadafen.playplex.dagger.component;
import android.arch.lifecycle.Lifecycle;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity_MembersInjector;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase_Factory;
import com.quadafen.playplex.error.BaseErrorFragment_MembersInjector;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.FatalErrorFragment;
import com.quadafen.playplex.error.NoConnectionFragment;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.splash.deeplinks.DeepLinkErrorFragment;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity_MembersInjector;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tv.dagger.component.TvExceptionComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveErrorComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvExceptionModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_ProvideFireTveNavigatorFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_ProvideFireTveViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.error.TvExceptionFragment;
import com.quadafen.playplex.tv.error.TvExceptionFragment_MembersInjector;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity;
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity_MembersInjector;
import com.quadafen.playplex.tv.firetv.tve.FireTveNavigator;
import com.quadafen.playplex.tv.firetv.tve.FireTveViewModel;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity_MembersInjector;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorViewModel;
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.AlexaPlayerViewModel;
import com.quadafen.playplex.tv.player.PlayerBackgroundStateManager;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.FragmentTransactions_Factory;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested component classes pass these fields by
 * value into their own factories when they are created. So every field here must be assigned
 * before any nested component is constructed, or the nested factory keeps a null provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<MemoryWatcher> provideMemoryWatcherProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private AccessibilityUtils_Factory accessibilityUtilsProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;

  private Provider<TveMessagesAdapter> provideTveMessagesProvider;

  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  private Provider<TvLastActivityTracker> provideTvLastActivityTrackerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;

  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  /**
   * Injection component for activities and fragments. Each inject method writes fields into an
   * instance that already exists and returns that same instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    /**
     * Fills the BaseActivity members of DevActivity. Provider-backed values come from the outer
     * component's providers, and the others come from the outer get methods called at injection
     * time.
     */
    private DevActivity injectDevActivity(DevActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, provideTveMessagesProvider.get());
      return instance;
    }

    /**
     * NoConnectionFragment and FatalErrorFragment receive only the BaseErrorFragment member.
     * DeepLinkErrorFragment receives only the BaseFragment crash reporting member.
     */
    private NoConnectionFragment injectNoConnectionFragment(NoConnectionFragment instance) {
      BaseErrorFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      return instance;
    }

    private FatalErrorFragment injectFatalErrorFragment(FatalErrorFragment instance) {
      BaseErrorFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      return instance;
    }

    private DeepLinkErrorFragment injectDeepLinkErrorFragment(DeepLinkErrorFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * The cast activity shares the outer CastSubjectHolder and CastManagerProvider providers with
     * the base activity injection above.
     */
    private ExpandedCastControllerActivity injectExpandedCastControllerActivity(
        ExpandedCastControllerActivity instance) {
      ExpandedCastControllerActivity_MembersInjector.injectCastSubjectHolder(instance, provideCastSubjectHolderProvider.get());
      ExpandedCastControllerActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
      ExpandedCastControllerActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      return instance;
    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      DeeplinkActivity_MembersInjector.injectViewModel(instance, getDeeplinkViewModel());
      DeeplinkActivity_MembersInjector.injectToaster(instance, getToaster());
      return instance;
    }
  }

  /**
   * Component for FireTveErrorActivity, built from one TvFireTveErrorActivityModule. Its view
   * model, fragment manager and lifecycle providers are memoized per component instance.
   */
  private final class TvFireTveErrorComponentImpl implements TvFireTveErrorComponent {
    private TvFireTveErrorActivityModule tvFireTveErrorActivityModule;

    private Provider<GuidedStepFragmentManager> getGuidedStepFragmentManagerProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<FireTveErrorViewModel> provideFireTveViewModelProvider;

    /**
     * All provider setup happens in initialize, so the component is fully wired once the
     * constructor returns.
     */
    private TvFireTveErrorComponentImpl(TvFireTveErrorActivityModule tvFireTveErrorActivityModuleParam) {
      initialize(tvFireTveErrorActivityModuleParam);
    }

    private void initialize(final TvFireTveErrorActivityModule tvFireTveErrorActivityModuleParam) {
      // Throws NullPointerException for a null module, so a bad module fails when the component is
      // built rather than on the first injection. The stored field is never read in this class;
      // the providers below use the parameter.
      this.tvFireTveErrorActivityModule = Preconditions.checkNotNull(tvFireTveErrorActivityModuleParam);
      // DoubleCheck memoizes per component instance. Every get() on one
      // TvFireTveErrorComponentImpl returns the same object, while a second component instance
      // builds its own.
      this.getGuidedStepFragmentManagerProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory.create(
                  tvFireTveErrorActivityModuleParam));
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_GetObservableLifecycleFactory.create(
                  tvFireTveErrorActivityModuleParam));
      // This must come after the two providers above. The factory captures their current field
      // values, so if this line were moved up it would be given null providers and fail only on
      // the first get().
      this.provideFireTveViewModelProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory.create(
                  tvFireTveErrorActivityModuleParam,
                  getGuidedStepFragmentManagerProvider,
                  getObservableLifecycleProvider));
    }

    /**
     * Injecting twice through the same component gives both activities the same
     * FireTveErrorViewModel, because the provider is memoized.
     */
    @Override
    public void inject(FireTveErrorActivity activity) {
      injectFireTveErrorActivity(activity);
    }

    private FireTveErrorActivity injectFireTveErrorActivity(FireTveErrorActivity instance) {
      FireTveErrorActivity_MembersInjector.injectFireTveErrorViewModel(instance, provideFireTveViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Component for FireTveActivity. It combines one TvFireTveActivityModule with the outer auth
   * service, intent factory and TVE status providers.
   */
  private final class TvFireTveComponentImpl implements TvFireTveComponent {
    private TvFireTveActivityModule tvFireTveActivityModule;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<GuidedStepFragmentManager> getGuidedStepFragmentManagerProvider;

    private Provider<FireTveNavigator> provideFireTveNavigatorProvider;

    private Provider<FireTveViewModel> provideFireTveViewModelProvider;

    private TvFireTveComponentImpl(TvFireTveActivityModule tvFireTveActivityModuleParam) {
      initialize(tvFireTveActivityModuleParam);
    }

    /**
     * Assignment order follows dependencies: lifecycle and fragment manager first, then the
     * navigator that uses the fragment manager, then the view model that uses the navigator.
     */
    private void initialize(final TvFireTveActivityModule tvFireTveActivityModuleParam) {
      this.tvFireTveActivityModule = Preconditions.checkNotNull(tvFireTveActivityModuleParam);
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(TvFireTveActivityModule_GetObservableLifecycleFactory.create(
                  tvFireTveActivityModuleParam));
      this.getGuidedStepFragmentManagerProvider =
          DoubleCheck.provider(TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory.create(
                  tvFireTveActivityModuleParam));
      // The navigator is assigned before the view model because the view model factory below takes
      // this provider as an argument. FragmentTransactions_Factory is created inline and not
      // memoized, so it is not shared with other bindings.
      this.provideFireTveNavigatorProvider =
          DoubleCheck.provider(TvFireTveActivityModule_ProvideFireTveNavigatorFactory.create(
                  tvFireTveActivityModuleParam,
                  FragmentTransactions_Factory.create(),
                  provideAuthServiceProvider,
                  provideIntentFactoryProvider,
                  getGuidedStepFragmentManagerProvider));
      // This depends on three providers set above in this method and two outer fields. Moving it
      // earlier would capture null for the local ones.
      this.provideFireTveViewModelProvider =
          DoubleCheck.provider(TvFireTveActivityModule_ProvideFireTveViewModelFactory.create(
                  tvFireTveActivityModuleParam,
                  getObservableLifecycleProvider,
                  provideAuthServiceProvider,
                  provideFireTveNavigatorProvider,
                  provideTveStatusProvider));
    }

    @Override
    public void inject(FireTveActivity activity) {
      injectFireTveActivity(activity);
    }

    /**
     * The view model is memoized per component, while crash reporting comes from the outer
     * provider.
     */
    private FireTveActivity injectFireTveActivity(FireTveActivity instance) {
      FireTveActivity_MembersInjector.injectFireTveViewModel(instance, provideFireTveViewModelProvider.get());
      FireTveActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }
  }

  /**
   * Component for TvExceptionFragment. It owns one memoized TvNavigator built from the outer
   * device detector, intent factory, last-activity tracker and Alexa preference providers.
   */
  private final class TvExceptionComponentImpl implements TvExceptionComponent {
    private TvExceptionModule tvExceptionModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private TvExceptionComponentImpl(TvExceptionModule tvExceptionModuleParam) {
      initialize(tvExceptionModuleParam);
    }

    private void initialize(final TvExceptionModule tvExceptionModuleParam) {
      this.tvExceptionModule = Preconditions.checkNotNull(tvExceptionModuleParam);
      // This wiring matches the navigator in TvPlayerActivityComponentImpl, but each component
      // wraps its own DoubleCheck. A TvExceptionComponentImpl and a TvPlayerActivityComponentImpl
      // therefore never share a TvNavigator instance.
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvExceptionModuleParam,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
    }

    @Override
    public void inject(TvExceptionFragment fragment) {
      injectTvExceptionFragment(fragment);
    }

    /**
     * The toaster is fetched from the outer getToaster on each injection. The navigator is the
     * memoized one for this component.
     */
    private TvExceptionFragment injectTvExceptionFragment(TvExceptionFragment instance) {
      TvExceptionFragment_MembersInjector.injectNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvExceptionFragment_MembersInjector.injectToaster(instance, getToaster());
      TvExceptionFragment_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
      return instance;
    }
  }

  /**
   * Component for the TV player activity. It memoizes the navigator, activity lifecycle, player
   * config and video view factory per component instance, and can create child TvPlayerComponent
   * instances.
   */
  private final class TvPlayerActivityComponentImpl implements TvPlayerActivityComponent {
    private TvPlayerActivityModule tvPlayerActivityModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<Lifecycle> getActivityLifecycle$PlayPlex_androidReleaseProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    private TvPlayerActivityComponentImpl(TvPlayerActivityModule tvPlayerActivityModuleParam) {
      initialize(tvPlayerActivityModuleParam);
    }

    /**
     * Order matters only for the config chain: playerConfigFactoryProvider, then PlayerConfig,
     * then the view factory. The navigator and lifecycle have no local dependencies.
     */
    private void initialize(final TvPlayerActivityModule tvPlayerActivityModuleParam) {
      this.tvPlayerActivityModule = Preconditions.checkNotNull(tvPlayerActivityModuleParam);
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvPlayerActivityModuleParam,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      this.getActivityLifecycle$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory.create(tvPlayerActivityModuleParam));
      // This is not wrapped in DoubleCheck, so it is not memoized here. Its only reader is the
      // memoized PlayerConfig provider below, so through this path it is asked for a value at most
      // once per component.
      this.playerConfigFactoryProvider =
          PlayerConfigFactory_Factory.create(
              provideAdvertisingIdStorageProvider,
              provideAuthBridgeProvider,
              provideFeaturesConfigProvider);
      // Assigned after playerConfigFactoryProvider because it captures that field's current value.
      this.providePlayerConfig$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory.create(
                  tvPlayerActivityModuleParam, playerConfigFactoryProvider));
      // Depends on the PlayerConfig provider assigned just above and on the outer
      // accessibilityUtilsProvider. The view factory and the config it uses are both single
      // instances per component.
      this.provideViewFactoryProvider =
          DoubleCheck.provider(TvPlayerActivityModule_ProvideViewFactoryFactory.create(
                  tvPlayerActivityModuleParam,
                  accessibilityUtilsProvider,
                  providePlayerConfig$PlayPlex_androidReleaseProvider));
    }

    /**
     * Each call builds a new TvPlayerComponentImpl. Anything that component memoizes is not shared
     * between two calls to plus.
     */
    @Override
    public TvPlayerComponent plus(TvPlayerModule tvPlayerModule) {
      return new TvPlayerComponentImpl(tvPlayerModule);
    }

    private final class TvPlayerComponentImpl implements TvPlayerComponent {
      private TvPlayerModule tvPlayerModule;

      private Provider<AlexaPlayerViewModel> provideAlexaPlayerViewModelProvider;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private GetClipsUseCase_Factory getClipsUseCaseProvider;

      private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

      private Provider<PlayerBackgroundStateManager> providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider;

      private PlayerContextBuilder_Factory playerContextBuilderProvider;

      private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

      private PluginWrapper_Factory pluginWrapperProvider;

      private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;
    }
  }
}
