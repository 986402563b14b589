/*
 * Dagger factory that builds CastErrorSubscriber instances from three providers: a
 * CastSubjectHolder, a CastErrorHandler and an ExceptionHandler. The factory only stores the
 * providers. get resolves each one at the moment an instance is asked for and passes the results
 * to the constructor in that fixed order. create wraps a set of providers in a factory, and
 * newCastErrorSubscriber skips providers entirely for callers that already hold the three objects.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastErrorSubscriber_Factory implements Factory<CastErrorSubscriber> {
  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  private final Provider<CastErrorHandler> castErrorHandlerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public CastErrorSubscriber_Factory(
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<CastErrorHandler> castErrorHandlerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.castSubjectHolderProvider = castSubjectHolderProvider;
    this.castErrorHandlerProvider = castErrorHandlerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CastErrorSubscriber get() {
    // Each call builds a new CastErrorSubscriber; whether its dependencies are shared between
    // calls depends on how the given providers are scoped.
    return provideInstance(
        castSubjectHolderProvider, castErrorHandlerProvider, exceptionHandlerProvider);
  }

  public static CastErrorSubscriber provideInstance(
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<CastErrorHandler> castErrorHandlerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // The arguments must stay in the same order as the CastErrorSubscriber constructor parameters,
    // because all three are passed by position.
    return new CastErrorSubscriber(
        castSubjectHolderProvider.get(),
        castErrorHandlerProvider.get(),
        exceptionHandlerProvider.get());
  }

  public static CastErrorSubscriber_Factory create(
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<CastErrorHandler> castErrorHandlerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CastErrorSubscriber_Factory(
        castSubjectHolderProvider, castErrorHandlerProvider, exceptionHandlerProvider);
  }

  public static CastErrorSubscriber newCastErrorSubscriber(
      CastSubjectHolder castSubjectHolder,
      CastErrorHandler castErrorHandler,
      ExceptionHandler exceptionHandler) {
    return new CastErrorSubscriber(castSubjectHolder, castErrorHandler, exceptionHandler);
  }
}
