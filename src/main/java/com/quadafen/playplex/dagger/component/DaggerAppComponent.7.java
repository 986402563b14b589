package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.module.SearchActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.SearchActivityModule_ProvideSearchActivityViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.module.SettingsModule;
import com.quadafen.playplex.dagger.module.SettingsModule_ProvideSettingsNavigatorFactory;
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.search.SearchActivity;
import com.quadafen.playplex.main.search.SearchActivity_MembersInjector;
import com.quadafen.playplex.main.search.SearchViewModel;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.settings.SettingsActivity_MembersInjector;
import com.quadafen.playplex.settings.SettingsNavigator;
import com.quadafen.playplex.settings.policy.PolicyViewModel;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.FragmentTransactions_Factory;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Providers held here are shared by every activity component created from it; the
 * inner components read them through DaggerAppComponent.this rather than keeping copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<CustomerSupport> provideCustomerSupportProvider;

  private Provider<MemoryWatcher> provideMemoryWatcherProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<TveMessagesAdapter> provideTveMessagesProvider;

  /**
   * One instance per search activity injection scope. Every DoubleCheck provider in it hands out a
   * single lazily built object for the life of this component, separate from other components.
   */
  private final class SearchActivityComponentImpl implements SearchActivityComponent {
    private SearchActivityModule searchActivityModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
      provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<SearchViewModel> provideSearchActivityViewModelProvider;

    /**
     * Order matters: each provider must exist before a later factory receives it. ErrorHandler and
     * GDPRTrackerState come first because EvidonWrapper and Navigator take them. EvidonScreens
     * must exist before the real Navigator is built.
     */
    private void initialize(final SearchActivityModule searchActivityModuleParam) {
      // A null module fails here with NullPointerException instead of later inside a factory.
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModuleParam);
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      // Navigator and EvidonWrapper depend on each other; the delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      // Only the Navigator provider is passed here, not a Navigator, so nothing is built during
      // wiring. That is why the cycle is allowed as long as no get() happens before the
      // placeholder is wired.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keep this reference to the placeholder before the next statement overwrites the field.
      // Without it the placeholder that EvidonWrapper already holds could never be wired, and its
      // get() would fail.
      DelegateFactory<Navigator> navigatorProvider = (DelegateFactory) provideNavigator$PlayPlex_androidReleaseProvider;
      // From here the field holds the real scoped Navigator. Providers created after this point,
      // such as SettingsNavigator in the settings component, take it directly rather than the
      // placeholder. Both paths still yield the same instance.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // This must run before anything calls get() on the EvidonWrapper or EvidonScreens providers.
      // Until then the placeholder has no target and throws IllegalStateException. A second call
      // on the same placeholder also throws.
      navigatorProvider.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(
              SearchActivityModule_GetObservableLifecycleFactory.create(searchActivityModule));
      // The view model shares the same scoped ObservableLifecycle as any other consumer in this
      // component.
      this.provideSearchActivityViewModelProvider =
          DoubleCheck.provider(
              SearchActivityModule_ProvideSearchActivityViewModelFactory.create(
                  searchActivityModule, getObservableLifecycleProvider));
    }

    @SuppressWarnings("MissingOverride")
    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * Fills the base activity fields first, then the SearchActivity field. Scoped providers return
     * the same object on every injection through this component. The helper methods such as
     * getToolbarLogic build a fresh object on each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, DaggerAppComponent.this.provideTrackerProvider.get());
      // This is the real scoped Navigator, the same instance EvidonWrapper reaches through the
      // placeholder.
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      // The activity receives the scoped view model, so injecting twice through one component
      // gives the same SearchViewModel.
      SearchActivity_MembersInjector.injectSearchViewModel(
          instance, provideSearchActivityViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Activity scope for settings. It repeats the shared activity wiring and adds SettingsNavigator.
   * It also parents the settings frame and policy components, which see its providers through
   * SettingsComponentImpl.this.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private SettingsModule settingsModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
      provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<SettingsNavigator> provideSettingsNavigatorProvider;

    /**
     * All providers are wired in the constructor, so the component is complete before any inject
     * or plus call.
     */
    private SettingsComponentImpl(SettingsModule settingsModuleParam) {
      initialize(settingsModuleParam);
    }

    /**
     * A new ToolbarLogic is built per call; it has no scoped provider.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * A new detector is built per call, but it always wraps this component's single scoped
     * Activity.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Mixes the shared cast subject holder and exception handler with this component's own
     * CastErrorHandler. A new subscriber is created per call.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          provideExceptionHandlerProvider.get());
    }

    /**
     * A new helper is built per call from the shared auth service and TVE utils.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          provideTVEUtilsProvider.get());
    }

    /**
     * Same wiring order and Navigator cycle handling as the search component. Change one and the
     * other is likely to need the same change.
     */
    private void initialize(final SettingsModule settingsModuleParam) {
      // A null module fails here with NullPointerException.
      this.settingsModule = Preconditions.checkNotNull(settingsModuleParam);
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      // Navigator and EvidonWrapper depend on each other; the delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  settingsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      DelegateFactory<Navigator> navigatorProvider = (DelegateFactory) provideNavigator$PlayPlex_androidReleaseProvider;
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      navigatorProvider.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(settingsModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      // Built after the Navigator field already holds the real scoped provider, so
      // SettingsNavigator never goes through the placeholder.
      // FragmentTransactions_Factory.create() is passed as a factory, not a shared scoped
      // instance.
      this.provideSettingsNavigatorProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideSettingsNavigatorFactory
                  .create(settingsModule, FragmentTransactions_Factory.create(),
                      DaggerAppComponent.this.provideCustomerSupportProvider,
                      provideNavigator$PlayPlex_androidReleaseProvider));
    }

    @SuppressWarnings("MissingOverride")
    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Each call returns a new child component, so scoped objects inside it are not shared between
     * two plus calls.
     */
    @SuppressWarnings("MissingOverride")
    @Override
    public SettingsFrameComponent plus(SettingsFrameModule settingsFrameModule) {
      return new SettingsFrameComponentImpl(settingsFrameModule);
    }

    /**
     * Each call returns a new PolicyComponentImpl with its own scoped providers. Only the
     * providers of this settings component and the root are shared.
     */
    @SuppressWarnings("MissingOverride")
    @Override
    public PolicyComponent plus(PolicyModule policyModule) {
      return new PolicyComponentImpl(policyModule);
    }

    /**
     * Same base activity injection sequence as the search activity, then the settings navigator.
     * Base fields are set before the subclass field.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      // SettingsNavigator is scoped here, so repeated injection through this component gives the
      // same instance.
      SettingsActivity_MembersInjector.injectSettingsNavigator(
          instance, provideSettingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Child of the settings component. It can use the settings scoped Navigator and the root
     * providers, and it adds its own policy view model and lifecycle.
     */
    private final class PolicyComponentImpl implements PolicyComponent {
      private GetPolicyUseCase_Factory getPolicyUseCaseProvider;

      private PolicyModule policyModule;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<PolicyViewModel> providePolicyViewModelProvider;

      /**
       * Wiring happens in the constructor, so the component is ready as soon as plus(PolicyModule)
       * returns it.
       */
      private PolicyComponentImpl(PolicyModule policyModuleParam) {
        initialize(policyModuleParam);
      }
    }
  }
}
