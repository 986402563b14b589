/*
 * Supplies the LiveTvViewModel by gathering six dependencies and passing them to the live module's
 * provideLiveTvViewModel. The constructor, or the static create, stores the module and six
 * Providers without resolving any. Each get calls provideInstance, which asks every provider once
 * and hands the values to proxyProvideLiveTvViewModel. The proxy calls the module, which builds
 * the view model from five of the values and registers it with the lifecycle, then rejects a null
 * result with a NullPointerException. Because nothing is cached here, each get produces a new view
 * model.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.details.epg.LoadStreamsUseCase;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel;
import com.quadafen.playplex.tv.live.LiveTvViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvLiveModule_ProvideLiveTvViewModelFactory implements Factory<LiveTvViewModel> {
  private final TvLiveModule module;

  /**
   * Not a constructor argument of the view model; the module uses it only to call observe on the
   * result.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * The auth view model comes from its own binding and is handed in whole, so the live view model
   * shares whatever instance that binding yields.
   */
  private final Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  public TvLiveModule_ProvideLiveTvViewModelFactory(TvLiveModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.loadStreamsUseCaseProvider = loadStreamsUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.liveTvAuthViewModelProvider = liveTvAuthViewModelProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
  }

  @Override
  public LiveTvViewModel get() {
    return provideInstance(module, lifecycleProvider, videoItemCreatorProvider, loadStreamsUseCaseProvider, exceptionHandlerProvider, liveTvAuthViewModelProvider, navigationEventDispatcherProvider);
  }

  public static LiveTvViewModel provideInstance(TvLiveModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider) {
    // Arguments are evaluated left to right, so the lifecycle is fetched first and the navigation
    // dispatcher last; an exception from any provider stops the call before the module runs.
    return proxyProvideLiveTvViewModel(module, lifecycleProvider.get(), videoItemCreatorProvider.get(), loadStreamsUseCaseProvider.get(), exceptionHandlerProvider.get(), liveTvAuthViewModelProvider.get(), navigationEventDispatcherProvider.get());
  }

  /**
   * Same as the constructor and unchecked; a null provider fails only when get first calls it.
   */
  public static TvLiveModule_ProvideLiveTvViewModelFactory create(TvLiveModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<LiveTvAuthViewModel> liveTvAuthViewModelProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider) {
    return new TvLiveModule_ProvideLiveTvViewModelFactory(module, lifecycleProvider, videoItemCreatorProvider, loadStreamsUseCaseProvider, exceptionHandlerProvider, liveTvAuthViewModelProvider, navigationEventDispatcherProvider);
  }

  public static LiveTvViewModel proxyProvideLiveTvViewModel(TvLiveModule instance, ObservableLifecycle lifecycle, VideoItemCreator videoItemCreator, LoadStreamsUseCase loadStreamsUseCase, ExceptionHandler exceptionHandler, LiveTvAuthViewModel liveTvAuthViewModel, NavigationEventDispatcher navigationEventDispatcher) {
    // The module reorders these values for the LiveTvViewModel constructor, so the parameter order
    // here follows the module's signature, not the view model's.
    return Preconditions.checkNotNull(instance.provideLiveTvViewModel(lifecycle, videoItemCreator, loadStreamsUseCase, exceptionHandler, liveTvAuthViewModel, navigationEventDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
