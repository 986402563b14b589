/*
 * Supplies EpgInfo objects. get reads the SystemTimeProvider provider and constructs a new EpgInfo
 * on every call. newEpgInfo builds one from a given time provider without going through a
 * Provider.
 */
package com.quadafen.playplex.details.epg;

import com.quadafen.playplex.utils.system.SystemTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpgInfo_Factory implements Factory<EpgInfo> {
  private final Provider<SystemTimeProvider> timeProviderProvider;

  public EpgInfo_Factory(Provider<SystemTimeProvider> timeProviderProvider) {
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public EpgInfo get() {
    return provideInstance(timeProviderProvider);
  }

  public static EpgInfo provideInstance(Provider<SystemTimeProvider> timeProviderProvider) {
    // Nothing is cached here, so two get calls give two EpgInfo objects.
    return new EpgInfo(timeProviderProvider.get());
  }

  public static EpgInfo_Factory create(Provider<SystemTimeProvider> timeProviderProvider) {
    return new EpgInfo_Factory(timeProviderProvider);
  }

  public static EpgInfo newEpgInfo(SystemTimeProvider timeProvider) {
    return new EpgInfo(timeProvider);
  }
}
