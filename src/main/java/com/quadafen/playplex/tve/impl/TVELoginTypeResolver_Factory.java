/*
 * Dagger factory for TVELoginTypeResolver. get() calls provideInstance, which takes
 * TveProviderInfo from its provider and builds a new resolver every time. create() wraps the
 * provider, and newTVELoginTypeResolver uses an instance the caller already has. The resolver
 * reads providerId on each getLoginType call rather than storing it at construction.
 */
package com.quadafen.playplex.tve.impl;

import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TVELoginTypeResolver_Factory implements Factory<TVELoginTypeResolver> {
  private final Provider<TveProviderInfo> tveProviderInfoProvider;

  public TVELoginTypeResolver_Factory(Provider<TveProviderInfo> tveProviderInfoProvider) {
    this.tveProviderInfoProvider = tveProviderInfoProvider;
  }

  @Override
  public TVELoginTypeResolver get() {
    return provideInstance(tveProviderInfoProvider);
  }

  public static TVELoginTypeResolver provideInstance(
      Provider<TveProviderInfo> tveProviderInfoProvider) {
    return new TVELoginTypeResolver(tveProviderInfoProvider.get());
  }

  public static TVELoginTypeResolver_Factory create(
      Provider<TveProviderInfo> tveProviderInfoProvider) {
    return new TVELoginTypeResolver_Factory(tveProviderInfoProvider);
  }

  public static TVELoginTypeResolver newTVELoginTypeResolver(TveProviderInfo tveProviderInfo) {
    return new TVELoginTypeResolver(tveProviderInfo);
  }
}
