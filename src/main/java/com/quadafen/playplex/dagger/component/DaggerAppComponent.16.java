package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastIntroduction;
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
import com.quadafen.playplex.dagger.module.BalaActivityModule;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.LiveTvLabelViewModel;
import com.quadafen.playplex.main.MainActivity;
import com.quadafen.playplex.main.MainActivity_MembersInjector;
import com.quadafen.playplex.main.MainViewModel;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.page.MainFragment;
import com.quadafen.playplex.main.page.MainFragment_MembersInjector;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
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
import com.quadafen.playplex.utils.log.MemoryWatcher;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. App-wide providers live here and are shared with the activity subcomponents
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<TveMessagesAdapter> provideTveMessagesProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<PlaybackConfig> providePlaybackConfigProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<HomeSoundManager> provideHomeSoundManagerProvider;

  private Provider<ParallaxManager> parallaxManagerProvider;

  private Provider<CountryChangedProvider> provideCountryChangedProvider;

  /**
   * Held as a concrete factory type and passed straight into both Bala repository factories.
   */
  private BalaNotifierManager_Factory balaNotifierManagerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  /**
   * Held as a concrete factory type and handed to the EvidonWrapper factory in each Bala
   * component.
   */
  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<MemoryWatcher> provideMemoryWatcherProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  /**
   * Inner class. Unqualified names such as provideTrackerProvider resolve to the enclosing
   * component's fields unless this class declares a field of the same name. The
   * provide...$PlayPlex_androidReleaseProvider names refer to this class's own fields.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    private Provider<MainViewModel> provideMainViewModel$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager>
        provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
        provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<CastIntroduction>
        provideCastIntroduction$PlayPlex_androidReleaseProvider;

    private Provider<LiveTvLabelViewModel>
        provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Fills the BaseActivity members first, then the MainActivity members. Returns the same
     * instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(
          instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(
          instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, provideTveMessagesProvider.get());
      MainActivity_MembersInjector.injectViewModel(
          instance, this.provideMainViewModel$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectLiveTvLabelViewModel(
          instance, this.provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectPagerViewModel(instance, getPagerViewModel());
      MainActivity_MembersInjector.injectTveAuthenticationService(
          instance, provideAuthServiceProvider.get());
      MainActivity_MembersInjector.injectBalaNotifierActivityManager(
          instance,
          provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectParallaxManager(
          instance, parallaxManagerProvider.get());
      MainActivity_MembersInjector.injectGoogleApi(
          instance, DaggerAppComponent.this.getGoogleApi());
      MainActivity_MembersInjector.injectCastIntroduction(
          instance, provideCastIntroduction$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectFocusManager(
          instance, getFocusManager());
      MainActivity_MembersInjector.injectAccessibilityUtils(
          instance, DaggerAppComponent.this.getAccessibilityUtils());
      MainActivity_MembersInjector.injectLoaderController(
          instance, getLoaderController());
      MainActivity_MembersInjector.injectCarouselAdapter(
          instance, getCarouselRecyclerViewAdapter());
      MainActivity_MembersInjector.injectCountryChangedProvider(
          instance, DaggerAppComponent.this.provideCountryChangedProvider.get());
      return instance;
    }

    /**
     * Injects in layers: BaseFragment members, then VideoPlayingFragment members, then
     * MainFragment members. Returns the same instance it was given.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(
          instance, provideCrashReportingProvider.get());
      // This class declares no provideAuthServiceProvider, so the DaggerAppComponent.this prefix
      // here and the bare names elsewhere reach the same field.
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(
          instance,
          DaggerAppComponent.this.provideAuthServiceProvider.get());
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(
          instance, DaggerAppComponent.this.getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      MainFragment_MembersInjector.injectPlaybackConfig(
          instance, providePlaybackConfigProvider.get());
      MainFragment_MembersInjector.injectTracker(
          instance, provideTrackerProvider.get());
      MainFragment_MembersInjector.injectSoundManager(
          instance, provideHomeSoundManagerProvider.get());
      MainFragment_MembersInjector.injectExceptionHandler(
          instance, provideExceptionHandlerProvider.get());
      MainFragment_MembersInjector.injectPlayerMediator(
          instance, getPlayerMediator());
      MainFragment_MembersInjector.injectFeaturesConfig(
          instance, DaggerAppComponent.this.getFeaturesConfig());
      MainFragment_MembersInjector.injectVideoScaleFactor(
          instance, DaggerAppComponent.this.getVideoScaleFactor());
      MainFragment_MembersInjector.injectParallaxManager(
          instance, parallaxManagerProvider.get());
      MainFragment_MembersInjector.injectVideoBinder(
          instance, getHomeVideoBinder());
      MainFragment_MembersInjector.injectDisplayInfo(
          instance, DaggerAppComponent.this.getDisplayInfo());
      MainFragment_MembersInjector.injectBackgroundPageLogic(
          instance, getBackgroundPageLogic());
      // Uses this component's own navigator provider, not an app-level one.
      MainFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Non-static inner class. It reads app-wide providers from the enclosing DaggerAppComponent,
   * while its scoped bindings live only as long as this instance.
   */
  private final class BalaActivityComponentImpl implements BalaActivityComponent {
    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
        provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierShowUpdatesContract.Repository> provideBalaNotifierShowUpdatesRepositoryProvider;

    private Provider<BalaNotifierShowUpdatesContract.UserActionListener> provideBalaNotifierShowUpdatesUserActionListenerProvider;

    private Provider<BalaNotifierOptionsNavigator> provideBalaNotifierOptionsNavigatorProvider;

    private Provider<BalaNotifierOptionsRepository> provideBalaNotifierOptionsRepositoryProvider;

    private Provider<BalaNotifierOptionsViewModel> provideBalaNotifierOptionsViewModelProvider;

    private BalaActivityModule balaActivityModule;

    /**
     * All providers are wired in the constructor, before any inject() call can reach them.
     */
    private BalaActivityComponentImpl(BalaActivityModule module) {
      initialize(module);
    }

    /**
     * Unscoped, so each call builds a new ToolbarLogic.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Builds a new detector on each call, but all of them wrap the one Activity held by the scoped
     * provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Combines app-level providers (the cast subject holder and the exception handler) with this
     * component's cast error handler.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    /**
     * Built fresh on each call from app-level providers.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    /**
     * Order matters here. Each factory captures the provider reference a field holds at the moment
     * the factory is created, so a provider must be assigned before it is passed on. A field that
     * is still null at that point would be captured as null.
     */
    private void initialize(BalaActivityModule module) {
      // Throws NullPointerException for a null module. Every factory below reads from this module.
      balaActivityModule = Preconditions.checkNotNull(module);
      // DoubleCheck makes each binding lazy and creates it at most once per
      // BalaActivityComponentImpl. Its locking means concurrent get() calls still see a single
      // instance.
      provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      // Navigator and EvidonWrapper depend on each other, so the navigator is wired through a delegate.
      provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // Receives the DelegateFactory placeholder as its navigator, not the scoped navigator
      // assigned below. Once the delegate is set, both resolve to the same Navigator instance.
      provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideGdprListProvider,
              provideNavigator$PlayPlex_androidReleaseProvider));
      provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Grab the placeholder before the field is reassigned on the next statement. After that the
      // field holds the scoped provider, and the placeholder that EvidonWrapper captured could no
      // longer be reached to finish the cycle.
      DelegateFactory<Navigator> factory =
          (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // From here on the field holds the scoped provider. Consumers wired after this point, such
      // as the options navigator, skip the placeholder.
      provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.provideIntentFactoryProvider,
              provideErrorHandler$PlayPlex_androidReleaseProvider,
              provideEvidonScreens$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Closes the Navigator/EvidonWrapper cycle. Calling get() on the placeholder before this
      // line throws IllegalStateException, and setting its delegate a second time throws too. Both
      // providers are lazy, so nothing is built until initialize() has returned.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.provideStartupLoaderProvider,
              provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      // Both Bala repositories draw on the same app-level balaNotifierManagerProvider.
      provideBalaNotifierShowUpdatesRepositoryProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.balaNotifierManagerProvider));
      provideBalaNotifierShowUpdatesUserActionListenerProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory.create(
              balaActivityModule,
              provideBalaNotifierShowUpdatesRepositoryProvider));
      // Uses the scoped navigator and the activity provider, so both are assigned above this line.
      provideBalaNotifierOptionsNavigatorProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory.create(
              balaActivityModule,
              provideNavigator$PlayPlex_androidReleaseProvider,
              provideActivity$PlayPlex_androidReleaseProvider));
      provideBalaNotifierOptionsRepositoryProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.balaNotifierManagerProvider));
      // Depends on the options navigator and options repository providers, which is why it is
      // wired last.
      provideBalaNotifierOptionsViewModelProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory.create(
              balaActivityModule,
              provideBalaNotifierOptionsNavigatorProvider,
              provideBalaNotifierOptionsRepositoryProvider));
    }

    @Override
    public void inject(BalaNotifierShowUpdatesActivity activity) {
      injectBalaNotifierShowUpdatesActivity(activity);
    }

    @Override
    public void inject(BalaNotifierOptionsActivity activity) {
      injectBalaNotifierOptionsActivity(activity);
    }
  }
}
