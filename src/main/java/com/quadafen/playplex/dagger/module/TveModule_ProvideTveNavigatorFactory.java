/*
 * Supplies the TveNavigator by passing an ITveAuthenticationService and a ThirdPartyAnalytics to
 * TveModule.provideTveNavigator. get delegates to the static provideInstance, which resolves the
 * two providers and forwards their values to proxyProvideTveNavigator, where the module call and
 * null check happen. create only stores the module and providers.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.tve.TveNavigator;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TveModule_ProvideTveNavigatorFactory implements Factory<TveNavigator> {
  private final TveModule module;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider;

  public TveModule_ProvideTveNavigatorFactory(TveModule module,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    this.module = module;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.thirdPartyAnalyticsProvider = thirdPartyAnalyticsProvider;
  }

  @Override
  public TveNavigator get() {
    // Every call resolves both providers again and calls the module again, since this factory
    // holds no result.
    return provideInstance(module, tveAuthenticationServiceProvider, thirdPartyAnalyticsProvider);
  }

  public static TveNavigator provideInstance(TveModule module,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    // The authentication service is resolved before the analytics object; a failure in the first
    // means the second is never asked.
    return proxyProvideTveNavigator(module, tveAuthenticationServiceProvider.get(), thirdPartyAnalyticsProvider.get());
  }

  public static TveModule_ProvideTveNavigatorFactory create(TveModule module,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    return new TveModule_ProvideTveNavigatorFactory(module, tveAuthenticationServiceProvider, thirdPartyAnalyticsProvider);
  }

  public static TveNavigator proxyProvideTveNavigator(TveModule instance,
      ITveAuthenticationService tveAuthService, ThirdPartyAnalytics thirdPartyAnalytics) {
    // A null navigator from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTveNavigator(tveAuthService, thirdPartyAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
