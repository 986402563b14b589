/*
 * Supplies ThirdPartyAnalytics by resolving an AdvertisingIdStorage and an
 * ITveAuthenticationService from their providers and passing both to
 * AppModule.provideThirdPartyAnalytics. get() and the static provideInstance follow the same path,
 * so a caller holding only the module and the providers can build the object without an instance
 * of this class. A null result from the module becomes a NullPointerException in
 * proxyProvideThirdPartyAnalytics.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThirdPartyAnalyticsFactory implements Factory<ThirdPartyAnalytics> {
  private final AppModule module;

  /**
   * Resolved only inside provideInstance, not when the factory is built.
   */
  private final Provider<AdvertisingIdStorage> advertisingIdStorageProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  public AppModule_ProvideThirdPartyAnalyticsFactory(AppModule module, Provider<AdvertisingIdStorage> advertisingIdStorageProvider, Provider<ITveAuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.advertisingIdStorageProvider = advertisingIdStorageProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ThirdPartyAnalytics get() {
    return provideInstance(module, advertisingIdStorageProvider, authenticationServiceProvider);
  }

  public static ThirdPartyAnalytics provideInstance(AppModule module, Provider<AdvertisingIdStorage> advertisingIdStorageProvider, Provider<ITveAuthenticationService> authenticationServiceProvider) {
    // Because Java evaluates arguments left to right, the advertising storage is asked for first
    // and the authentication service second.
    return proxyProvideThirdPartyAnalytics(module, advertisingIdStorageProvider.get(), authenticationServiceProvider.get());
  }

  public static AppModule_ProvideThirdPartyAnalyticsFactory create(AppModule module, Provider<AdvertisingIdStorage> advertisingIdStorageProvider, Provider<ITveAuthenticationService> authenticationServiceProvider) {
    return new AppModule_ProvideThirdPartyAnalyticsFactory(module, advertisingIdStorageProvider, authenticationServiceProvider);
  }

  public static ThirdPartyAnalytics proxyProvideThirdPartyAnalytics(AppModule instance, AdvertisingIdStorage advertisingIdStorage, ITveAuthenticationService authenticationService) {
    // Only the returned object is null-checked; a non-null one is passed back unchanged.
    return Preconditions.checkNotNull(instance.provideThirdPartyAnalytics(advertisingIdStorage, authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
