package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity_MembersInjector;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity_MembersInjector;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule;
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
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.BridgeServiceUseCase;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionActivity;
import com.quadafen.playplex.error.ExceptionActivity_MembersInjector;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.FatalErrorFragment;
import com.quadafen.playplex.error.NoConnectionFragment;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.country.CountryChangedUpdater;
import com.quadafen.playplex.main.deeplinks.DeeplinkParser;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment_MembersInjector;
import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.settings.dev.DevControllerFragment;
import com.quadafen.playplex.settings.dev.DevControllerFragment_MembersInjector;
import com.quadafen.playplex.splash.deeplinks.DeepLinkErrorFragment;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkTracker;
import com.quadafen.playplex.splash.deeplinks.DeeplinkViewModel;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its Provider fields hold the app-wide bindings, and the nested activity
 * components read them through DaggerAppComponent.this instead of keeping their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MemoryWatcher> provideMemoryWatcherProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  /**
   * This field and provideIntentFactoryProvider are typed as concrete factory classes, but they
   * are passed straight into the activity module factories in ActivityComponentImpl.initialize,
   * where they act as Providers.
   */
  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<TveMessagesAdapter> provideTveMessagesProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<CountryChangedUpdater> provideCountryChangedUpdaterProvider;

  private Provider<BrandAndCountry> provideBrandAndCountryProvider;

  /**
   * An inner class, so it can read the outer component's providers. Activity-level bindings such
   * as the navigator and startup loader live in its own fields.
   */
  private final class BalaActivityComponentImpl implements BalaActivityComponent {
    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierOptionsViewModel> provideBalaNotifierOptionsViewModelProvider;

    private Provider<BalaNotifierShowUpdatesContract.UserActionListener> provideBalaNotifierShowUpdatesUserActionListenerProvider;

    /**
     * BaseActivity members are set first and the subclass presenter last. Each inject method lists
     * the BaseActivity members by hand, so a new BaseActivity member must be added to both
     * methods.
     */
    private BalaNotifierShowUpdatesActivity injectBalaNotifierShowUpdatesActivity(
        BalaNotifierShowUpdatesActivity instance) {
      BaseActivity_MembersInjector
          .injectMemoryWatcher(
              instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector
          .injectConnectivities(
              instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector
          .injectPageTrackingNotifier(
              instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector
          .injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector
          .injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector
          .injectStartupLoader(
              instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector
          .injectExceptionHandler(
              instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector
          .injectCrashReporting(
              instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector
          .injectCastManagerProvider(
              instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector
          .injectTveMessagesAdapter(
              instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      BalaNotifierShowUpdatesActivity_MembersInjector
          .injectPresenter(
              instance, provideBalaNotifierShowUpdatesUserActionListenerProvider.get());
      return instance;
    }

    /**
     * Same BaseActivity sequence as the method above; only the final subclass member differs.
     */
    private BalaNotifierOptionsActivity injectBalaNotifierOptionsActivity(
        BalaNotifierOptionsActivity instance) {
      BaseActivity_MembersInjector
          .injectMemoryWatcher(
              instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector
          .injectConnectivities(
              instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector
          .injectPageTrackingNotifier(
              instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector
          .injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector
          .injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector
          .injectStartupLoader(
              instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector
          .injectExceptionHandler(
              instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector
          .injectCrashReporting(
              instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector
          .injectCastManagerProvider(
              instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector
          .injectTveMessagesAdapter(
              instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      BalaNotifierOptionsActivity_MembersInjector
          .injectBalaViewModel(instance, provideBalaNotifierOptionsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ActivityModule. Every DoubleCheck provider here caches its value for the life
   * of this component object, so those bindings are shared within one component, not across the
   * whole app.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityModule activityModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    /**
     * Passing a null module fails here, inside initialize, rather than on the first injection.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      initialize(activityModuleParam);
    }

    /**
     * Not cached. Each call builds a new ToolbarLogic from two outer-component helpers.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Each detector is new, but all of them get the same Activity from the cached provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * A new subscriber on each call. It combines the app-wide cast subject holder and exception
     * handler with this component's own cast error handler.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    private DeeplinkParser getDeeplinkParser() {
      return new DeeplinkParser(
          DaggerAppComponent.this.getDeeplinkScreenFactory(),
          DaggerAppComponent.this.provideMGIDFormatterProvider.get());
    }

    private DeeplinkTracker getDeeplinkTracker() {
      return new DeeplinkTracker(DaggerAppComponent.this.provideTrackerProvider.get());
    }

    private BridgeServiceUseCase getBridgeServiceUseCase() {
      return new BridgeServiceUseCase(DaggerAppComponent.this.provideRepositoryProvider.get());
    }

    /**
     * Each call builds a new view model with a new parser, tracker and use case. Only the startup
     * loader and auth service come from outer providers.
     */
    private DeeplinkViewModel getDeeplinkViewModel() {
      return new DeeplinkViewModel(
          getDeeplinkParser(),
          getDeeplinkTracker(),
          DaggerAppComponent.this.provideStartupLoaderProvider.get(),
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          getBridgeServiceUseCase());
    }

    /**
     * Order matters. A factory takes the provider value its field holds at creation time, so every
     * provider must be assigned before any factory that uses it. For example, the GDPR tracker
     * state is set before the Evidon wrapper, and the error handler before the navigator.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      // Throws NullPointerException for a null module.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      // DoubleCheck calls the module on the first get() only. Later calls, from any thread, return
      // that same object.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  activityModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  activityModule));
      // The navigator and the Evidon wrapper depend on each other, so the navigator
      // starts as a delegate that is bound once its real provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<Navigator>();
      // The wrapper factory receives the navigator placeholder, not the real navigator. Calling
      // get() on the placeholder before it is bound throws IllegalStateException. The cycle still
      // works because nothing calls get() during initialize.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  activityModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keeps a handle on the placeholder before the field is overwritten. Without it, the
      // reference already held by the wrapper factory could never be bound.
      DelegateFactory<Navigator> delegate =
          (DelegateFactory<Navigator>) this.provideNavigator$PlayPlex_androidReleaseProvider;
      // The real navigator needs the Evidon screens, which need the wrapper, which needs the
      // navigator. The placeholder is what breaks this loop.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Points the placeholder at the cached real provider, so the wrapper and every direct
      // injection share one Navigator. Binding the placeholder a second time throws
      // IllegalStateException.
      delegate.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      // Created after the wrapper, so the activity-aware loader wraps the app-wide startup loader
      // together with this component's single Evidon wrapper.
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // No earlier factory takes this provider or the cast error handler. They are only read
      // during injection, so they can safely be assigned last.
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(activityModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  activityModule));
    }

    /**
     * The inject overrides hand off to private methods. Those methods return the instance, and the
     * override ignores the return value.
     */
    @Override
    public void inject(ExceptionActivity activity) {
      injectExceptionActivity(activity);
    }

    @Override
    public void inject(NoConnectionFragment fragment) {
      injectNoConnectionFragment(fragment);
    }

    @Override
    public void inject(FatalErrorFragment fragment) {
      injectFatalErrorFragment(fragment);
    }

    @Override
    public void inject(DeepLinkErrorFragment fragment) {
      injectDeepLinkErrorFragment(fragment);
    }

    @Override
    public void inject(ExpandedCastControllerActivity activity) {
      injectExpandedCastControllerActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    @Override
    public void inject(DevActivity activity) {
      injectDevActivity(activity);
    }

    @Override
    public void inject(DevControllerFragment fragment) {
      injectDevControllerFragment(fragment);
    }

    @Override
    public void inject(BrandAndCountryFragment fragment) {
      injectBrandAndCountryFragment(fragment);
    }

    /**
     * Sets only the navigator, toaster and connectivities. None of the BaseActivity members are
     * injected here.
     */
    private ExceptionActivity injectExceptionActivity(ExceptionActivity instance) {
      ExceptionActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      ExceptionActivity_MembersInjector.injectToaster(instance, DaggerAppComponent.this.getToaster());
      ExceptionActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      return instance;
    }

    /**
     * The BaseFragment member is set before the fragment's own members. The navigator is the same
     * instance that the other injections from this component receive.
     */
    private DevControllerFragment injectDevControllerFragment(DevControllerFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      DevControllerFragment_MembersInjector.injectBalaManager(
          instance, DaggerAppComponent.this.getBalaNotifierManager());
      DevControllerFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      DevControllerFragment_MembersInjector.injectBrandAndCountryHelper(
          instance, DaggerAppComponent.this.provideBrandAndCountryProvider.get());
      return instance;
    }

    /**
     * Gets the same navigator as the other fragments. The brand/country helper and the country
     * updater come from outer providers.
     */
    private BrandAndCountryFragment injectBrandAndCountryFragment(BrandAndCountryFragment instance) {
      BrandAndCountryFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BrandAndCountryFragment_MembersInjector.injectBrandAndCountryHelper(
          instance, DaggerAppComponent.this.provideBrandAndCountryProvider.get());
      BrandAndCountryFragment_MembersInjector.injectCountryChangedUpdater(
          instance, DaggerAppComponent.this.provideCountryChangedUpdaterProvider.get());
      return instance;
    }
  }
}
