/*
 * Builds TveServiceSettingsHelper instances for Dagger from four providers kept for the factory's
 * lifetime. Each get makes a new helper and resolves all four dependencies at once, with none
 * deferred. create wraps providers into a factory; newTveServiceSettingsHelper constructs from
 * objects the caller already has.
 */
package com.quadafen.playplex.tve.impl;

import android.content.Context;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TveServiceSettingsHelper_Factory implements Factory<TveServiceSettingsHelper> {
  private final Provider<ITveAuthenticationService> tveServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TveUtils> tveUtilsProvider;

  private final Provider<TVELoginTypeResolver> tveLoginTypeResolverProvider;

  public TveServiceSettingsHelper_Factory(
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<Context> contextProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<TVELoginTypeResolver> tveLoginTypeResolverProvider) {
    this.tveServiceProvider = tveServiceProvider;
    this.contextProvider = contextProvider;
    this.tveUtilsProvider = tveUtilsProvider;
    this.tveLoginTypeResolverProvider = tveLoginTypeResolverProvider;
  }

  @Override
  public TveServiceSettingsHelper get() {
    // Nothing is cached, so every call asks each provider again and returns a fresh helper.
    return provideInstance(
        tveServiceProvider, contextProvider, tveUtilsProvider, tveLoginTypeResolverProvider);
  }

  public static TveServiceSettingsHelper provideInstance(
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<Context> contextProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<TVELoginTypeResolver> tveLoginTypeResolverProvider) {
    // Arguments are taken in the constructor's order: service, context, TveUtils, then the login
    // type resolver. A failing provider stops construction before the helper exists.
    return new TveServiceSettingsHelper(
        tveServiceProvider.get(),
        contextProvider.get(),
        tveUtilsProvider.get(),
        tveLoginTypeResolverProvider.get());
  }

  public static TveServiceSettingsHelper_Factory create(
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<Context> contextProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<TVELoginTypeResolver> tveLoginTypeResolverProvider) {
    return new TveServiceSettingsHelper_Factory(
        tveServiceProvider, contextProvider, tveUtilsProvider, tveLoginTypeResolverProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies skip the providers entirely.
   */
  public static TveServiceSettingsHelper newTveServiceSettingsHelper(
      ITveAuthenticationService tveService,
      Context context,
      TveUtils tveUtils,
      TVELoginTypeResolver tveLoginTypeResolver) {
    return new TveServiceSettingsHelper(tveService, context, tveUtils, tveLoginTypeResolver);
  }
}
