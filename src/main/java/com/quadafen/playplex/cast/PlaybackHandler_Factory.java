/*
 * Dagger's factory for PlaybackHandler: it keeps a Provider for each of the handler's five
 * constructor dependencies and builds a new handler from them on every get. create makes the
 * factory, and newPlaybackHandler builds from instances already in hand.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.cast.continuousplayback.NextVideoProviderFactory;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackHandler_Factory implements Factory<PlaybackHandler> {
  /**
   * One Provider per constructor parameter, read only when a handler is built through get.
   */
  private final Provider<NextVideoProviderFactory> nextVideoProviderFactoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<TimeTrackerAcceptor> timeTrackerAcceptorProvider;

  private final Provider<StoreSessionUseCase> storeSessionUseCaseProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  public PlaybackHandler_Factory(
      Provider<NextVideoProviderFactory> nextVideoProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<TimeTrackerAcceptor> timeTrackerAcceptorProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    this.nextVideoProviderFactoryProvider = nextVideoProviderFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.timeTrackerAcceptorProvider = timeTrackerAcceptorProvider;
    this.storeSessionUseCaseProvider = storeSessionUseCaseProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
  }

  @Override
  public PlaybackHandler get() {
    // Each call asks all five Providers again, so whether handlers share a tracker, use case or
    // subject holder depends on how those Providers are bound.
    return provideInstance(
        nextVideoProviderFactoryProvider,
        exceptionHandlerProvider,
        timeTrackerAcceptorProvider,
        storeSessionUseCaseProvider,
        castSubjectHolderProvider);
  }

  public static PlaybackHandler provideInstance(
      Provider<NextVideoProviderFactory> nextVideoProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<TimeTrackerAcceptor> timeTrackerAcceptorProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    // Arguments follow the constructor's order. A change to PlaybackHandler's parameters has to be
    // mirrored here and in the fields, the constructor, create and newPlaybackHandler.
    return new PlaybackHandler(
        nextVideoProviderFactoryProvider.get(),
        exceptionHandlerProvider.get(),
        timeTrackerAcceptorProvider.get(),
        storeSessionUseCaseProvider.get(),
        castSubjectHolderProvider.get());
  }

  /**
   * Only stores the Providers; no dependency is resolved until get runs.
   */
  public static PlaybackHandler_Factory create(
      Provider<NextVideoProviderFactory> nextVideoProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<TimeTrackerAcceptor> timeTrackerAcceptorProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    return new PlaybackHandler_Factory(
        nextVideoProviderFactoryProvider,
        exceptionHandlerProvider,
        timeTrackerAcceptorProvider,
        storeSessionUseCaseProvider,
        castSubjectHolderProvider);
  }

  /**
   * Skips the Providers and passes the given instances to the constructor as they are.
   */
  public static PlaybackHandler newPlaybackHandler(
      NextVideoProviderFactory nextVideoProviderFactory,
      ExceptionHandler exceptionHandler,
      TimeTrackerAcceptor timeTrackerAcceptor,
      StoreSessionUseCase storeSessionUseCase,
      CastSubjectHolder castSubjectHolder) {
    return new PlaybackHandler(
        nextVideoProviderFactory,
        exceptionHandler,
        timeTrackerAcceptor,
        storeSessionUseCase,
        castSubjectHolder);
  }
}
