/*
 * Builds the Logger binding from the Application by calling AppModule.provideLogger. get() passes
 * applicationProvider to provideInstance, which resolves the Application and calls the static
 * proxy. The proxy throws NullPointerException if the module yields null.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import com.quadafen.playplex.utils.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  /**
   * The Context and MemoryWatcher factories here depend on the same Application provider type. It
   * is resolved only inside provideInstance.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLoggerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Logger get() {
    return provideInstance(module, applicationProvider);
  }

  public static Logger provideInstance(AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideLogger(module, applicationProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideLoggerFactory(module, applicationProvider);
  }

  public static Logger proxyProvideLogger(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideLogger(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
