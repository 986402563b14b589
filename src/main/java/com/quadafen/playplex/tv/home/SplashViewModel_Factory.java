/*
 * Builds SplashViewModel instances from an ExceptionHandlerUncaught and a ConfigurationLoader,
 * each obtained through its own provider. The factory only stores the two providers. Every get()
 * resolves them, the exception handler first, and constructs a new view model. The static create
 * and newSplashViewModel methods offer the same construction to callers that hold providers or
 * resolved objects.
 */
package com.quadafen.playplex.tv.home;

import com.quadafen.playplex.configuration.ConfigurationLoader;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ExceptionHandlerUncaught> exceptionHandlerUncaughtProvider;

  private final Provider<ConfigurationLoader> configurationLoaderProvider;

  /**
   * The provider references are stored as given and are not checked for null. A null provider
   * would only fail with a NullPointerException once get() reaches it.
   */
  public SplashViewModel_Factory(
      Provider<ExceptionHandlerUncaught> exceptionHandlerUncaughtProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    this.exceptionHandlerUncaughtProvider = exceptionHandlerUncaughtProvider;
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(exceptionHandlerUncaughtProvider, configurationLoaderProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<ExceptionHandlerUncaught> exceptionHandlerUncaughtProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    return new SplashViewModel(
        exceptionHandlerUncaughtProvider.get(), configurationLoaderProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ExceptionHandlerUncaught> exceptionHandlerUncaughtProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider) {
    return new SplashViewModel_Factory(exceptionHandlerUncaughtProvider, configurationLoaderProvider);
  }

  public static SplashViewModel newSplashViewModel(
      ExceptionHandlerUncaught exceptionHandlerUncaught,
      ConfigurationLoader configurationLoader) {
    return new SplashViewModel(exceptionHandlerUncaught, configurationLoader);
  }
}
