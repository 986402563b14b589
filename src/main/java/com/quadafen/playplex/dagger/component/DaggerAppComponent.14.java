package com.quadafen.playplex.dagger.component;

import android.app.Application;
import android.content.Context;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler_Factory;
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler_Factory;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.ClipsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideNextVideoClipActivatorFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideLabelProviderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerConfigFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerContextWrapperFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.clips.ClipsFragment;
import com.quadafen.playplex.details.series.PlayerSwitcher_Factory;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.page.clips.ClipFocusResolver_Factory;
import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipVideoBinder_Factory;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter_Factory;
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter_Factory;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.config.PaginationConfigProvider_Factory;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the application graph. Fields typed as Provider may be wrapped in DoubleCheck, while
 * fields typed as a concrete factory class build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;

  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;

  private Provider<Repository> provideRepositoryProvider;

  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;

  private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;

  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;

  private PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory
      provideClipsEpisodeTabChangeReporterProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;

  private Provider<PlaybackConfig> providePlaybackConfigProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Toaster_Factory toasterProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;

  private Provider<PlayerThread> providePlayerThreadProvider;

  private LabelProviderFactory_Factory labelProviderFactoryProvider;

  private AccessibilityUtils_Factory accessibilityUtilsProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private VideoItemCreator_Factory videoItemCreatorProvider;

  private Provider<PageTrackerListener> providePageTrackerListenerProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<PlayplexGdpr> playplexGdprProvider;

  /**
   * Object graph for one ClipsFragment. It is an inner class, so it reads the application
   * providers through DaggerAppComponent.this, and every object it resolves from those providers
   * is shared with the rest of the app. The DoubleCheck providers created here hold one instance
   * per ClipsComponentImpl, so two clips components never share a view model, tracker or
   * navigator.
   */
  private final class ClipsComponentImpl implements ClipsComponent {
    private ClipsModule clipsModule;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private Provider<PlayerConfig> providePlayerConfigProvider;

    private PluginWrapper_Factory pluginWrapperProvider;

    private PlayerContextBuilder_Factory playerContextBuilderProvider;

    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

    private Provider<LabelProvider> provideLabelProvider;

    private FullScreenToggledClipsReporter_Factory fullScreenToggledClipsReporterProvider;

    private Provider<ClipsTracker> provideClipsTracker$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private GetClipsUseCase_Factory getClipsUseCaseProvider;

    private PaginationConfigProvider_Factory paginationConfigProvider;

    private ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory
        provideClipsPagedDataSource$PlayPlex_androidReleaseProvider;

    private ClipsModule_ProvidePagedListFactory providePagedListProvider;

    private ClipsModule_GetObservableLifecycleFactory getObservableLifecycleProvider;

    private Provider<ClipsViewModel> provideClipsViewModel$PlayPlex_androidReleaseProvider;

    private HandOffToReceiverHandler_Factory handOffToReceiverHandlerProvider;

    private PlayerSwitcher_Factory playerSwitcherProvider;

    private ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory
        provideClipBinderValidator$PlayPlex_androidReleaseProvider;

    private ClipVideoBinder_Factory clipVideoBinderProvider;

    private ClipsModule_ProvideNextVideoClipActivatorFactory provideNextVideoClipActivatorProvider;

    private Provider<ClipsView> provideClipsView$PlayPlex_androidReleaseProvider;

    /**
     * Each factory captures the provider objects passed to it when it is created, not the fields.
     * A field read before its assignment is passed as null, so a provider must be assigned above
     * every line that uses it.
     */
    private void initialize(final ClipsModule clipsModuleParam) {
      // A null module fails here with NullPointerException rather than later inside a factory.
      this.clipsModule = Preconditions.checkNotNull(clipsModuleParam);
      this.playerConfigFactoryProvider =
          PlayerConfigFactory_Factory.create(
              DaggerAppComponent.this.provideAdvertisingIdStorageProvider,
              DaggerAppComponent.this.provideAuthBridgeProvider,
              DaggerAppComponent.this.provideFeaturesConfigProvider);
      // Memoized so the view factory and the player context wrapper both get the same PlayerConfig
      // instance.
      this.providePlayerConfigProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerConfigFactory.create(
                  clipsModule, playerConfigFactoryProvider));
      this.pluginWrapperProvider =
          PluginWrapper_Factory.create(DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
      this.playerContextBuilderProvider =
          PlayerContextBuilder_Factory.create(
              DaggerAppComponent.this.provideApplicationProvider,
              pluginWrapperProvider,
              DaggerAppComponent.this.playplexGdprProvider);
      // Memoized because it builds on the shared pool and player thread; a second wrapper per
      // component would start a second player context.
      this.providePlayerContextWrapperProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerContextWrapperFactory.create(
                  clipsModule,
                  providePlayerConfigProvider,
                  playerContextBuilderProvider,
                  DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                  DaggerAppComponent.this.providePlayerThreadProvider));
      this.provideLabelProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideLabelProviderFactory.create(
                  clipsModule, DaggerAppComponent.this.labelProviderFactoryProvider));
      // The view factory receives the memoized label provider and player config, so labels and
      // config match the ones the player uses.
      provideViewFactoryProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideViewFactoryFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.accessibilityUtilsProvider,
                  provideLabelProvider,
                  providePlayerConfigProvider));
      // The series item is memoized because it is read both by the vertical scroll reporter and by
      // the paged data source, and both must see the same item.
      provideSeriesItem$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory.create(clipsModule));
      verticalScrollReporterProvider =
          VerticalScrollReporter_Factory.create(
              DaggerAppComponent.this.provideTrackerProvider,
              provideSeriesItem$PlayPlex_androidReleaseProvider);
      // Unscoped: every tracker built from this factory gets a new reporter, but the tracker
      // itself is memoized, so in practice there is one per component.
      this.fullScreenToggledClipsReporterProvider =
          FullScreenToggledClipsReporter_Factory.create(DaggerAppComponent.this.provideTrackerProvider);
      this.provideClipsTracker$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideTrackerProvider,
                  DaggerAppComponent.this.provideClipsEpisodeTabChangeReporterProvider,
                  verticalScrollReporterProvider,
                  fullScreenToggledClipsReporterProvider));
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(clipsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  clipsModule));
      // Navigator and the Evidon wrapper depend on each other, so the navigator starts as a delegate.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      // The Evidon wrapper receives the DelegateFactory, not the real navigator. It must not call
      // get() on it during construction, because the delegate is not bound until the
      // setDelegatedProvider call below, and an unbound DelegateFactory throws
      // IllegalStateException.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      // Evidon screens depend on the wrapper, and the navigator depends on the screens. This is
      // why the cycle is closed only after this line.
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  clipsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The delegate must be kept in a local before the field is overwritten on the next
      // statement; otherwise the only reference to it is lost and it can never be bound.
      DelegateFactory<Navigator> factory =
          (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // The field now holds the memoized real navigator. Providers created after this point, such
      // as the view model's, get it directly instead of through the delegate.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Closes the cycle, so the wrapper's navigator and everyone else's are the same memoized
      // instance. DelegateFactory rejects a second setDelegatedProvider call, so this runs exactly
      // once per component.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.getClipsUseCaseProvider =
          GetClipsUseCase_Factory.create(DaggerAppComponent.this.provideRepositoryProvider);
      this.paginationConfigProvider =
          PaginationConfigProvider_Factory.create(DaggerAppComponent.this.provideAppConfigurationProvider);
      // Unscoped: each get() builds a new data source, which the paged list factory relies on when
      // it builds a list.
      this.provideClipsPagedDataSource$PlayPlex_androidReleaseProvider =
          ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory.create(
              clipsModule,
              getClipsUseCaseProvider,
              paginationConfigProvider,
              provideSeriesItem$PlayPlex_androidReleaseProvider);
      // Also unscoped, so each get() yields a new paged list over a new data source; only the
      // memoized view model keeps one alive per component.
      this.providePagedListProvider =
          ClipsModule_ProvidePagedListFactory.create(
              clipsModule,
              provideClipsPagedDataSource$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideAppConfigurationProvider,
              DaggerAppComponent.this.provideExceptionHandlerProvider);
      // Not memoized; each get() asks the module again for the lifecycle.
      this.getObservableLifecycleProvider = ClipsModule_GetObservableLifecycleFactory.create(clipsModule);
      // Memoized so the fragment and the ClipsView share one view model, which holds the paged
      // list, navigator and tracker for the whole component lifetime.
      this.provideClipsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  provideNavigator$PlayPlex_androidReleaseProvider,
                  provideClipsTracker$PlayPlex_androidReleaseProvider,
                  providePageTrackerListenerProvider,
                  providePagedListProvider,
                  DaggerAppComponent.this.provideFeaturesConfigProvider,
                  ClipFocusResolver_Factory.create(),
                  getObservableLifecycleProvider,
                  DaggerAppComponent.this.toasterProvider,
                  DaggerAppComponent.this.provideAuthServiceProvider,
                  DaggerAppComponent.this.provideTveProviderStatusProvider,
                  DaggerAppComponent.this.provideExceptionHandlerProvider,
                  DaggerAppComponent.this.provideThirdPartyAnalyticsProvider,
                  DaggerAppComponent.this.providePlaybackConfigProvider));
      this.handOffToReceiverHandlerProvider =
          HandOffToReceiverHandler_Factory.create(
              DaggerAppComponent.this.provideCastManagerProvider2,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider);
      // The cast manager provider is passed both here and to the receiver handoff handler. Both
      // resolve the same application-level cast manager provider.
      this.playerSwitcherProvider =
          PlayerSwitcher_Factory.create(
              DaggerAppComponent.this.provideCastManagerProvider2,
              DaggerAppComponent.this.provideExceptionHandlerProvider,
              HandOffToSenderHandler_Factory.create(),
              handOffToReceiverHandlerProvider,
              DaggerAppComponent.this.provideCastSubjectHolderProvider,
              DaggerAppComponent.this.provideTveProviderInfoProvider);
      this.provideClipBinderValidator$PlayPlex_androidReleaseProvider =
          ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory.create(
              clipsModule, DaggerAppComponent.this.provideCastManagerProvider2);
      // Unscoped: every binder requested gets its own PlayerSwitcher and validator, built fresh
      // from these factories.
      this.clipVideoBinderProvider =
          ClipVideoBinder_Factory.create(
              DaggerAppComponent.this.provideImageServiceProvider,
              DaggerAppComponent.this.providePlaybackConfigProvider,
              DaggerAppComponent.this.accessibilityUtilsProvider,
              DaggerAppComponent.this.provideMGIDFormatterProvider,
              playerSwitcherProvider,
              DaggerAppComponent.this.provideResourcesProvider,
              DaggerAppComponent.this.provideFeaturesConfigProvider,
              DaggerAppComponent.this.provideCastManagerProvider2,
              provideClipBinderValidator$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider,
              DaggerAppComponent.this.videoItemCreatorProvider);
      this.provideNextVideoClipActivatorProvider =
          ClipsModule_ProvideNextVideoClipActivatorFactory.create(
              clipsModule,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider,
              DaggerAppComponent.this.providePlaybackConfigProvider,
              DaggerAppComponent.this.provideContextProvider);
      // The view is memoized and takes the same tracker and view model instances as the rest of
      // the component. A replaced provider above must keep its scope, or the view would observe a
      // different view model than the fragment.
      this.provideClipsView$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideContextProvider,
                  provideClipsTracker$PlayPlex_androidReleaseProvider,
                  provideClipsViewModel$PlayPlex_androidReleaseProvider,
                  clipVideoBinderProvider,
                  DaggerAppComponent.this.accessibilityUtilsProvider,
                  DaggerAppComponent.this.provideDisplayInfoProvider,
                  provideNextVideoClipActivatorProvider));
    }

    @Override
    public void inject(ClipsFragment clipsFragment) {
      injectClipsFragment(clipsFragment);
    }
  }
}
