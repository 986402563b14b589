/*
 * Supplies the TV PlayerViewModel by resolving eleven dependencies and handing them to
 * TvPlayerModule's view-model method. That method adds the module's content values and passes the
 * view model through observe with the lifecycle. The constructor only keeps the module and the
 * providers. get() goes through provideInstance, which reads every provider once per call, and
 * then through the proxy method, which calls the module and rejects null. Nothing is cached here,
 * so each get() yields a newly built view model, and the providers decide whether the dependencies
 * behind it are shared between calls.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;
import com.quadafen.playplex.domain.usecases.UpNextUseCase;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory implements Factory<PlayerViewModel> {
  /**
   * The module's content values go into every view model this factory produces, so a factory built
   * on one module always serves that module's content.
   */
  private final TvPlayerModule module;

  /**
   * This is the ObservableLifecycle binding, which TvPlayerModule builds linked to its activity.
   * It is not the plain Android Lifecycle that the Alexa and background-state factories read.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<StoreSessionUseCase> storeSessionUseCaseProvider;

  private final Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider;

  private final Provider<UpNextUseCase> upNextUseCaseProvider;

  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<TvNavigator> tvNavigatorProvider;

  private final Provider<TveStatus> tveStatusProvider;

  private final Provider<TvScreenTracker> tvScreenTrackerProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Nothing is resolved here; the providers are only stored, so building this factory creates no
   * dependency and does not touch the activity.
   */
  public TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory(TvPlayerModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> tvScreenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.storeSessionUseCaseProvider = storeSessionUseCaseProvider;
    this.getPreviousEpisodeUseCaseProvider = getPreviousEpisodeUseCaseProvider;
    this.upNextUseCaseProvider = upNextUseCaseProvider;
    this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.tvNavigatorProvider = tvNavigatorProvider;
    this.tveStatusProvider = tveStatusProvider;
    this.tvScreenTrackerProvider = tvScreenTrackerProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public PlayerViewModel get() {
    return provideInstance(module, lifecycleProvider, storeSessionUseCaseProvider, getPreviousEpisodeUseCaseProvider, upNextUseCaseProvider, loadSeriesSessionUseCaseProvider, videoItemCreatorProvider, tvNavigatorProvider, tveStatusProvider, tvScreenTrackerProvider, tveAuthenticationServiceProvider, toasterProvider);
  }

  public static PlayerViewModel provideInstance(TvPlayerModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> tvScreenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider) {
    // Providers are read left to right in the order listed, lifecycle first and toaster last. If
    // one throws, the later ones are not read and no view model is built.
    return proxyProvidePlayerViewModel$PlayPlex_androidRelease(module, lifecycleProvider.get(), storeSessionUseCaseProvider.get(), getPreviousEpisodeUseCaseProvider.get(), upNextUseCaseProvider.get(), loadSeriesSessionUseCaseProvider.get(), videoItemCreatorProvider.get(), tvNavigatorProvider.get(), tveStatusProvider.get(), tvScreenTrackerProvider.get(), tveAuthenticationServiceProvider.get(), toasterProvider.get());
  }

  public static TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory create(TvPlayerModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> tvScreenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider) {
    return new TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory(module, lifecycleProvider, storeSessionUseCaseProvider, getPreviousEpisodeUseCaseProvider, upNextUseCaseProvider, loadSeriesSessionUseCaseProvider, videoItemCreatorProvider, tvNavigatorProvider, tveStatusProvider, tvScreenTrackerProvider, tveAuthenticationServiceProvider, toasterProvider);
  }

  public static PlayerViewModel proxyProvidePlayerViewModel$PlayPlex_androidRelease(TvPlayerModule instance, ObservableLifecycle lifecycle, StoreSessionUseCase storeSessionUseCase, GetPreviousEpisodeUseCase getPreviousEpisodeUseCase, UpNextUseCase upNextUseCase, LoadSeriesSessionUseCase loadSeriesSessionUseCase, VideoItemCreator videoItemCreator, TvNavigator tvNavigator, TveStatus tveStatus, TvScreenTracker tvScreenTracker, ITveAuthenticationService tveAuthenticationService, Toaster toaster) {
    // Arguments reach the module in this order, but the module's constructor call reorders them
    // and puts the screen tracker before the video item creator. A change to the parameter list
    // therefore needs both orders checked. A null from the module ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePlayerViewModel$PlayPlex_androidRelease(lifecycle, storeSessionUseCase, getPreviousEpisodeUseCase, upNextUseCase, loadSeriesSessionUseCase, videoItemCreator, tvNavigator, tveStatus, tvScreenTracker, tveAuthenticationService, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
