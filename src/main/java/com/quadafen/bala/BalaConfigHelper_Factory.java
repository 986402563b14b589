/*
 * Dagger factory that builds a BalaConfigHelper from a Context and a BaseExceptionHandler. The
 * instance form keeps both providers and, on each get, asks each for a value and calls the
 * constructor, so every get makes a new helper. The static create builds the factory from
 * providers, while newBalaConfigHelper takes ready values and skips providers entirely.
 */
package com.quadafen.bala;

import android.content.Context;

import com.quadafen.playplex.error.BaseExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalaConfigHelper_Factory implements Factory<BalaConfigHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  public BalaConfigHelper_Factory(
      Provider<Context> contextProvider, Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public BalaConfigHelper get() {
    return provideInstance(contextProvider, exceptionHandlerProvider);
  }

  public static BalaConfigHelper provideInstance(
      Provider<Context> contextProvider, Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    // The context provider is queried before the exception handler, matching the constructor's
    // argument order.
    return new BalaConfigHelper(contextProvider.get(), exceptionHandlerProvider.get());
  }

  public static BalaConfigHelper_Factory create(
      Provider<Context> contextProvider, Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    return new BalaConfigHelper_Factory(contextProvider, exceptionHandlerProvider);
  }

  public static BalaConfigHelper newBalaConfigHelper(
      Context context, BaseExceptionHandler exceptionHandler) {
    return new BalaConfigHelper(context, exceptionHandler);
  }
}
