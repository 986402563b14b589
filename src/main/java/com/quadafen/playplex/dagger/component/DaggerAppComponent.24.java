package com.quadafen.playplex.dagger.component;

import android.app.Application;
import com.quadafen.bala.dagger.BalaModule;
import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.dagger.module.AdvertisingModule;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AuthModule;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.NetworkModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule;
import com.quadafen.playplex.dagger.module.TrackerModule;
import com.quadafen.playplex.dagger.module.UseCaseModule;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetShowUseCase_Factory;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.UpNextUseCase_Factory;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase_Factory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.TvScreenTracker_Factory;
import com.quadafen.playplex.tv.dagger.component.TvLiveComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive;
import com.quadafen.playplex.tv.dagger.module.AlexaModule;
import com.quadafen.playplex.tv.dagger.module.TvModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.live.LiveTvFragment;
import com.quadafen.playplex.tv.live.LiveTvFragment_MembersInjector;
import com.quadafen.playplex.tv.live.LiveTvViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView_MembersInjector;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.delegates.TimeTrackerDelegate;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. The TV components below are inner classes, so they read this
 * object's app-level providers directly instead of receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private AndroidModule androidModule;

  private AppModule appModule;

  private CastModule castModule;

  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;

  private GetNextEpisodeUseCase_Factory getNextEpisodeUseCaseProvider;

  private GetShowUseCase_Factory getShowUseCaseProvider;

  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;

  private PlayPlexModule playPlexModule;

  private Provider<PlayplexGdpr> playplexGdprProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private PlayPlexModule_ProvideFreewheelPluginBinderFactory
      provideFreewheelPluginBinderProvider;

  private Provider<HardwareConfig> provideHardwareConfigProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private Provider<PlayerThread> providePlayerThreadProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;

  private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;

  private StoreSessionUseCase_Factory storeSessionUseCaseProvider;

  private Toaster_Factory toasterProvider;

  private TrackerModule trackerModule;

  private VideoItemCreator_Factory videoItemCreatorProvider;

  /**
   * Inner class: its providers are resolved against the enclosing app component's fields.
   */
  private final class TvMainActivityComponentImpl implements TvMainActivityComponent {
    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private TvScreenTracker_Factory tvScreenTrackerProvider;

    /**
     * Shares providers from both enclosing components, such as the navigator and the screen
     * tracker.
     */
    private final class TvLiveComponentImpl implements TvLiveComponent {
      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

      private Provider<LiveTvViewModel> provideLiveTvViewModelProvider;

      private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

      /**
       * Player scope for live TV. Its providers wrapped in DoubleCheck hold one instance per
       * instance of this class.
       */
      private final class TvPlayerComponentForLiveImpl implements TvPlayerComponentForLive {
        private TvPlayerModule tvPlayerModule;

        private Provider<ObservableLifecycle> getObservableLifecycleProvider;

        private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

        private GetClipsUseCase_Factory getClipsUseCaseProvider;

        private UpNextUseCase_Factory upNextUseCaseProvider;

        private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;

        private PluginWrapper_Factory pluginWrapperProvider;

        private PlayerContextBuilder_Factory playerContextBuilderProvider;

        private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

        /**
         * Builds a new PlayerMediator on every call. The context wrapper, player config and view
         * factory passed in may still be shared, depending on how their providers memoize.
         */
        private PlayerMediator getPlayerMediator() {
          return new PlayerMediator(
              providePlayerContextWrapper$PlayPlex_androidReleaseProvider.get(),
              getAudioFocusManager(),
              provideVideoAuthCheckerProvider.get(),
              provideTveProviderStatusProvider.get(),
              provideExceptionHandlerProvider.get(),
              provideTrackerProvider.get(),
              providePlayerConfig$PlayPlex_androidReleaseProvider.get(),
              getPosterManager(),
              provideThirdPartyAnalyticsProvider.get(),
              getPlayerErrorPresenter(),
              new TimeTrackerDelegate(),
              getVideoItemCreator(),
              provideViewFactoryProvider.get(),
              provideCastSubjectHolderProvider.get(),
              getCastButtonLogic());
        }

        /**
         * Order matters here. Each create call captures the provider objects it is given at that
         * moment, so a provider must be assigned before any later factory uses it. Moving a line
         * up past its dependencies would pass null into that factory.
         */
        private void initialize(final TvPlayerModule tvPlayerModuleParam) {
          // Rejects a null module up front, because the factories below call into it lazily.
          this.tvPlayerModule = Preconditions.checkNotNull(tvPlayerModuleParam);
          // This field belongs to this component and hides the field of the same name in
          // TvLiveComponentImpl. The player view model below uses this one.
          this.getObservableLifecycleProvider =
              DoubleCheck.provider(TvPlayerModule_GetObservableLifecycleFactory.create(tvPlayerModule));
          this.getPreviousEpisodeUseCaseProvider =
              GetPreviousEpisodeUseCase_Factory.create(
                  getShowUseCaseProvider,
                  getEpisodesFromSeasonUseCaseProvider,
                  provideMGIDFormatterProvider);
          // Must come before upNextUseCaseProvider, which takes it as an argument.
          this.getClipsUseCaseProvider = GetClipsUseCase_Factory.create(provideRepositoryProvider);
          this.upNextUseCaseProvider =
              UpNextUseCase_Factory.create(getNextEpisodeUseCaseProvider, getClipsUseCaseProvider);
          // Wrapped in DoubleCheck, so every inject on this component gets the same
          // PlayerViewModel.
          this.providePlayerViewModel$PlayPlex_androidReleaseProvider =
              DoubleCheck.provider(
                  TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory.create(
                      tvPlayerModule,
                      getObservableLifecycleProvider,
                      storeSessionUseCaseProvider,
                      getPreviousEpisodeUseCaseProvider,
                      upNextUseCaseProvider,
                      loadSeriesSessionUseCaseProvider,
                      videoItemCreatorProvider,
                      provideTvNavigator$PlayPlex_androidReleaseProvider,
                      provideTveStatusProvider,
                      tvScreenTrackerProvider,
                      provideAuthServiceProvider,
                      toasterProvider));
          // Not wrapped in DoubleCheck, so it is not memoized here. The builder below asks it for
          // a value each time it builds.
          this.pluginWrapperProvider =
              PluginWrapper_Factory.create(provideFreewheelPluginBinderProvider);
          // Needs pluginWrapperProvider assigned above.
          this.playerContextBuilderProvider =
              PlayerContextBuilder_Factory.create(
                  provideApplicationProvider, pluginWrapperProvider, playplexGdprProvider);
          // Memoized, so every PlayerMediator created by this component shares one
          // PlayerContextWrapper. Needs playerContextBuilderProvider assigned above.
          this.providePlayerContextWrapper$PlayPlex_androidReleaseProvider =
              DoubleCheck.provider(
                  TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory.create(
                      tvPlayerModule,
                      providePlayerConfig$PlayPlex_androidReleaseProvider,
                      provideVideoPlayerContextPoolProvider,
                      playerContextBuilderProvider,
                      providePlayerThreadProvider));
        }

        /**
         * Both view models come from memoized providers. Injecting the same or another fragment
         * again hands over the same instances.
         */
        private LiveTvFragment injectLiveTvFragment(LiveTvFragment instance) {
          LiveTvFragment_MembersInjector.injectLiveTvViewModel(instance, provideLiveTvViewModelProvider.get());
          LiveTvFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModel$PlayPlex_androidReleaseProvider.get());
          return instance;
        }

        /**
         * Each view gets its own PlayerMediator. The auth checker and hardware config come
         * straight from the app-level providers.
         */
        private PlayerMediatorWrapperView injectPlayerMediatorWrapperView(
            PlayerMediatorWrapperView instance) {
          PlayerMediatorWrapperView_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
          PlayerMediatorWrapperView_MembersInjector.injectVideoAuthChecker(instance, provideVideoAuthCheckerProvider.get());
          PlayerMediatorWrapperView_MembersInjector.injectHardwareConfig(instance, provideHardwareConfigProvider.get());
          return instance;
        }

        @Override
        public void inject(LiveTvFragment liveTvFragment) {
          injectLiveTvFragment(liveTvFragment);
        }

        @Override
        public void inject(PlayerMediatorWrapperView playerMediatorWrapperView) {
          injectPlayerMediatorWrapperView(playerMediatorWrapperView);
        }
      }
    }
  }

  /**
   * Collects the modules and the application before the component is built. The application is
   * required; every other module has a no-argument default.
   */
  private static final class Builder implements AppComponent.Builder {
    private AdvertisingModule advertisingModule;

    private AlexaModule alexaModule;

    private AndroidModule androidModule;

    private AppModule appModule;

    private AuthModule authModule;

    private BalaModule balaModule;

    private CastModule castModule;

    private NetworkModule networkModule;

    private PlayPlexModule playPlexModule;

    private ThirdPartyModule thirdPartyModule;

    private TrackerModule trackerModule;

    private TvModule tvModule;

    private PlayPlexApplication application;

    private UseCaseModule useCaseModule;

    /**
     * Modules left unset get a default instance. They are stored in the builder, so calling build
     * a second time reuses those same module instances for the second component.
     */
    @Override
    public AppComponent build() {
      if (playPlexModule == null) {
        this.playPlexModule = new PlayPlexModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (alexaModule == null) {
        this.alexaModule = new AlexaModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      if (balaModule == null) {
        this.balaModule = new BalaModule();
      }
      if (castModule == null) {
        this.castModule = new CastModule();
      }
      if (tvModule == null) {
        this.tvModule = new TvModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // The check comes after the defaults have been filled in. A failure here still leaves the
      // default modules in the builder, and nothing else changes.
      if (application == null) {
        throw new IllegalStateException(PlayPlexApplication.class.getCanonicalName() + " must be set");
      }
      // From here on the component reads its modules from this builder.
      return new DaggerAppComponent(this);
    }

    /**
     * Required before build. A null argument fails here rather than later in build.
     */
    @Override
    public DaggerAppComponent.Builder application(PlayPlexApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
