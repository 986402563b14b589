/*
 * Dagger factory for CastMetadataResponseHandler, whose only dependency is an ExceptionHandler.
 * get resolves the provider each time and builds a new handler; create wraps a provider, and
 * newCastMetadataResponseHandler takes an ExceptionHandler the caller already has.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastMetadataResponseHandler_Factory implements Factory<CastMetadataResponseHandler> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public CastMetadataResponseHandler_Factory(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CastMetadataResponseHandler get() {
    return provideInstance(exceptionHandlerProvider);
  }

  public static CastMetadataResponseHandler provideInstance(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // The provider is read here rather than in the constructor, so the ExceptionHandler is fetched
    // only when a handler is actually built.
    return new CastMetadataResponseHandler(exceptionHandlerProvider.get());
  }

  public static CastMetadataResponseHandler_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CastMetadataResponseHandler_Factory(exceptionHandlerProvider);
  }

  public static CastMetadataResponseHandler newCastMetadataResponseHandler(
      ExceptionHandler exceptionHandler) {
    return new CastMetadataResponseHandler(exceptionHandler);
  }
}
