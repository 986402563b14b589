package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog_MembersInjector;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideLocalBroadcastManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.module.TveModule;
import com.quadafen.playplex.dagger.module.TveModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveActivityViewModelFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveBroadcastReceiverFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveErrorDialogFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveErrorDialogManagerFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveNavigatorFactory;
import com.quadafen.playplex.details.epg.EpgView;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper_MembersInjector;
import com.quadafen.playplex.main.search.SearchViewModel;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.push.UrbanAirshipReceiver;
import com.quadafen.playplex.push.UrbanAirshipReceiver_MembersInjector;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.BentoController_Factory;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tv.firetv.catalog.CapabilityRequestReceiver;
import com.quadafen.playplex.tve.TveBroadcastReceiver;
import com.quadafen.playplex.tve.TveErrorDialogManager;
import com.quadafen.playplex.tve.TveNavigator;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.views.TveActivity;
import com.quadafen.playplex.tve.views.TveActivityViewModel;
import com.quadafen.playplex.tve.views.TveActivity_MembersInjector;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper_MembersInjector;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher_MembersInjector;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked suppression covers casting the Navigator field back to DelegateFactory to close
 * the dependency cycle.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  /**
   * Held as the concrete factory type rather than a DoubleCheck provider, so it is unscoped: each
   * get() goes back to the module.
   */
  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<ApptentiveWrapper> provideApptentiveProvider;

  private AndroidModule_ProvideLocalBroadcastManagerFactory provideLocalBroadcastManagerProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<TveMessagesAdapter> provideTveMessagesProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<TVEComponent> provideTveComponentProvider;

  private Provider<MemoryWatcher> provideMemoryWatcherProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  /**
   * Unscoped like the other concrete factory fields. Each view model built from it receives
   * whatever a fresh get() produces.
   */
  private BentoController_Factory bentoControllerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  /**
   * Injects into an instance that already exists and returns it, so the call can be chained with
   * construction.
   */
  private ParallaxContainerWrapper injectParallaxContainerWrapper(ParallaxContainerWrapper instance) {
    ParallaxContainerWrapper_MembersInjector.injectVideoFrameInfo(instance, getVideoFrameInfo());
    return instance;
  }

  private ClipsEpisodeSwitcher injectClipsEpisodeSwitcher(ClipsEpisodeSwitcher instance) {
    ClipsEpisodeSwitcher_MembersInjector.injectLabelProviderFactory(instance, getLabelProviderFactory());
    return instance;
  }

  private CustomMediaRouteControllerDialog injectCustomMediaRouteControllerDialog(CustomMediaRouteControllerDialog instance) {
    CustomMediaRouteControllerDialog_MembersInjector.injectMediaRouteViewModel(instance, getMediaRouteViewModel());
    return instance;
  }

  private UrbanAirshipReceiver injectUrbanAirshipReceiver(UrbanAirshipReceiver instance) {
    // Apptentive comes from the app-wide provider, so every receiver injected here shares whatever
    // that provider returns.
    UrbanAirshipReceiver_MembersInjector.injectApptentive(instance, provideApptentiveProvider.get());
    return instance;
  }

  private TveFpLoginButtonsWrapper injectTveFpLoginButtonsWrapper(TveFpLoginButtonsWrapper instance) {
    TveFpLoginButtonsWrapper_MembersInjector.injectFeaturesConfig(instance, getFeaturesConfig());
    return instance;
  }

  /**
   * Intentionally a no-op: an EpgView passed here receives no dependencies from this component.
   */
  @Override
  public void inject(EpgView epgView) {
    // do nothing
  }

  /**
   * Intentionally a no-op: the receiver passed here is left unchanged.
   */
  @Override
  public void inject(CapabilityRequestReceiver receiver) {
    // do nothing
  }

  /**
   * Activity-level graph used to inject TveActivity. Bindings created from tveModule are cached
   * once per instance of this class. App-wide bindings are reached through DaggerAppComponent.this
   * and shared with every other subcomponent.
   */
  private final class TveComponentImpl implements TveComponent {
    private TveModule tveModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<TveNavigator> provideTveNavigatorProvider;

    private Provider<TveBroadcastReceiver> provideTveBroadcastReceiverProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<TveActivityViewModel> provideTveActivityViewModelProvider;

    private TveModule_ProvideTveErrorDialogFactory provideTveErrorDialogProvider;

    private Provider<TveErrorDialogManager> provideTveErrorDialogManagerProvider;

    /**
     * Only wires providers. No dependency is instantiated until inject or a get() call asks for
     * it.
     */
    private TveComponentImpl(TveModule tveModuleParam) {
      initialize(tveModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TveModule tveModuleParam) {
      // A null module fails fast here with a NullPointerException, before any provider is built.
      this.tveModule = Preconditions.checkNotNull(tveModuleParam);
      // DoubleCheck makes each wrapped binding lazy and single-instance per TveComponentImpl. The
      // first get() creates it, and later get() calls, from any thread, return the same object.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(tveModule));
      // Navigator, EvidonScreens and EvidonWrapper depend on each other in a loop (Navigator needs
      // EvidonScreens, which needs EvidonWrapper, which needs Navigator). So this field first
      // holds an empty DelegateFactory that EvidonWrapper can be wired to before the real
      // Navigator provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // EvidonWrapper is handed the placeholder, not the final Navigator provider. Nothing may
      // call get() on it until the delegate is set a few lines below, or DelegateFactory throws
      // IllegalStateException.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(tveModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(tveModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keep the placeholder so the Navigator cycle can be closed once the real provider exists.
      DelegateFactory<Navigator> navigatorDelegate = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // Overwriting the field here is only safe because the placeholder was captured just above.
      // Without that local, the DelegateFactory held by EvidonWrapper could never be pointed at
      // this provider.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(tveModule, DaggerAppComponent.this.provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // This closes the cycle, and it must run exactly once: DelegateFactory rejects a second
      // delegate. After this line, EvidonWrapper's Navigator and this field yield the same scoped
      // instance.
      navigatorDelegate.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(tveModule, DaggerAppComponent.this.provideStartupLoaderProvider, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideTveNavigatorProvider = DoubleCheck.provider(TveModule_ProvideTveNavigatorFactory.create(tveModule, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.provideThirdPartyAnalyticsProvider));
      this.provideTveBroadcastReceiverProvider = DoubleCheck.provider(TveModule_ProvideTveBroadcastReceiverFactory.create(tveModule, DaggerAppComponent.this.provideTrackerProvider));
      this.getObservableLifecycleProvider = DoubleCheck.provider(TveModule_GetObservableLifecycleFactory.create(tveModule));
      this.provideTveActivityViewModelProvider = DoubleCheck.provider(TveModule_ProvideTveActivityViewModelFactory.create(tveModule, DaggerAppComponent.this.bentoControllerProvider, provideTveNavigatorProvider, DaggerAppComponent.this.provideAuthServiceProvider, provideTveBroadcastReceiverProvider, DaggerAppComponent.this.provideLocalBroadcastManagerProvider, getObservableLifecycleProvider));
      // Unlike its neighbours, this factory is not wrapped in DoubleCheck, so each get() on it
      // asks the module for a dialog again.
      this.provideTveErrorDialogProvider = TveModule_ProvideTveErrorDialogFactory.create(tveModule);
      // The manager itself is scoped, so one manager per component keeps whatever dialog it
      // obtained from the unscoped factory.
      this.provideTveErrorDialogManagerProvider = DoubleCheck.provider(TveModule_ProvideTveErrorDialogManagerFactory.create(tveModule, provideTveErrorDialogProvider, DaggerAppComponent.this.providePlayPlexBuildConfigProvider, DaggerAppComponent.this.provideAuthServiceProvider));
    }

    @Override
    public void inject(TveActivity activity) {
      injectTveActivity(activity);
    }

    /**
     * Built fresh on every call, so each injected activity gets its own ToolbarLogic.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(DaggerAppComponent.this.getAccessibilityUtils(), DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * A new detector on every call, but it always wraps the single Activity cached by this
     * component's scoped provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * A new subscriber on every call. The subject holder and exception handler it receives are
     * app-wide, while the cast error handler is per component.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    /**
     * A new helper on every call, built from the app-wide auth service and TVE utils.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), DaggerAppComponent.this.getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    /**
     * Fills BaseActivity fields first, then TveActivity fields. Every scoped get() here returns
     * the same instance on repeat injection into a second activity of this component.
     */
    private TveActivity injectTveActivity(TveActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      // The Navigator cycle is already closed by initialize, so this get() resolves the real
      // provider rather than an unset delegate.
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      TveActivity_MembersInjector.injectTveAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      TveActivity_MembersInjector.injectTveComponent(instance, DaggerAppComponent.this.provideTveComponentProvider.get());
      TveActivity_MembersInjector.injectThirdPartyAnalytics(instance, DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get());
      TveActivity_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      TveActivity_MembersInjector.injectViewModel(instance, provideTveActivityViewModelProvider.get());
      TveActivity_MembersInjector.injectDialog(instance, provideTveErrorDialogManagerProvider.get());
      TveActivity_MembersInjector.injectToaster(instance, DaggerAppComponent.this.getToaster());
      return instance;
    }
  }

  /**
   * Activity-level graph for the search screen. It keeps the same per-activity bindings as
   * TveComponentImpl plus a SearchViewModel provider, and reads app-wide bindings through
   * DaggerAppComponent.this.
   */
  private final class SearchActivityComponentImpl implements SearchActivityComponent {
    private SearchActivityModule searchActivityModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<SearchViewModel> provideSearchActivityViewModelProvider;

    /**
     * The module is passed straight to initialize. As in TveComponentImpl, no provider may be read
     * before that wiring is complete.
     */
    private SearchActivityComponentImpl(SearchActivityModule searchActivityModuleParam) {
      initialize(searchActivityModuleParam);
    }

    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(DaggerAppComponent.this.getAccessibilityUtils(), DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Depends on provideActivity being set, so it must not be called before initialize has run.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), DaggerAppComponent.this.getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }
  }
}
