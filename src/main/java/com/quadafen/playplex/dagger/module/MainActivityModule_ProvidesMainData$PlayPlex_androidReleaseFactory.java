/*
 * Builds MainData from a LiveTVDownloadResolver, a MainRepository and an ExceptionHandler through
 * MainActivityModule. The providers are stored at construction. Each get() resolves all three in
 * that order inside provideInstance. The values are passed to
 * providesMainData$PlayPlex_androidRelease, and a null result is turned into a
 * NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.LiveTVDownloadResolver;
import com.quadafen.playplex.main.MainData;
import com.quadafen.playplex.main.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory implements Factory<MainData> {
  private final MainActivityModule module;

  /**
   * Resolved first on each request.
   */
  private final Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider;

  /**
   * Field named feedRepositoryProvider, but it yields a MainRepository, which the proxy receives
   * as feedRepository.
   */
  private final Provider<MainRepository> feedRepositoryProvider;

  /**
   * Resolved last and passed as the third module argument.
   */
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * The three provider types differ, so argument order mistakes are caught at compile time.
   */
  public MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory(MainActivityModule module, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainRepository> feedRepositoryProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.liveTVDownloadResolverProvider = liveTVDownloadResolverProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public MainData get() {
    // Nothing is cached, so each call rebuilds MainData through the module.
    return provideInstance(module, liveTVDownloadResolverProvider, feedRepositoryProvider, exceptionHandlerProvider);
  }

  public static MainData provideInstance(MainActivityModule module, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainRepository> feedRepositoryProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // If any of the three providers throws, the module method is not called and no MainData is
    // produced.
    return proxyProvidesMainData$PlayPlex_androidRelease(module, liveTVDownloadResolverProvider.get(), feedRepositoryProvider.get(), exceptionHandlerProvider.get());
  }

  public static MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory create(MainActivityModule module, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainRepository> feedRepositoryProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Static factory entry point that mirrors the constructor exactly.
    return new MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory(module, liveTVDownloadResolverProvider, feedRepositoryProvider, exceptionHandlerProvider);
  }

  public static MainData proxyProvidesMainData$PlayPlex_androidRelease(MainActivityModule instance, LiveTVDownloadResolver liveTVDownloadResolver, MainRepository feedRepository, ExceptionHandler exceptionHandler) {
    // The module must not return null, or this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesMainData$PlayPlex_androidRelease(liveTVDownloadResolver, feedRepository, exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
