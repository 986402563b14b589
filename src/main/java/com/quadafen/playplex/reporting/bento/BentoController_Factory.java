/*
 * Builds a BentoController from an ExceptionHandler supplied through a Provider, for Dagger
 * injection.
 */
package com.quadafen.playplex.reporting.bento;

import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BentoController_Factory implements Factory<BentoController> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public BentoController_Factory(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public BentoController get() {
    // Each call asks the provider for a handler and returns a new controller, so instances are not
    // shared between calls.
    return provideInstance(exceptionHandlerProvider);
  }

  public static BentoController provideInstance(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new BentoController(exceptionHandlerProvider.get());
  }

  public static BentoController_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new BentoController_Factory(exceptionHandlerProvider);
  }

  /**
   * Lets a caller that already holds the handler build the controller without a provider.
   */
  public static BentoController newBentoController(ExceptionHandler exceptionHandler) {
    return new BentoController(exceptionHandler);
  }
}
