/*
 * Builds LiveTVDownloadResolver for Dagger from providers of ITveAuthenticationService and
 * FeaturesConfig. create stores them, get calls provideInstance, which resolves both and calls the
 * constructor, and newLiveTVDownloadResolver takes them already resolved.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTVDownloadResolver_Factory implements Factory<LiveTVDownloadResolver> {
  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public LiveTVDownloadResolver_Factory(Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public LiveTVDownloadResolver get() {
    // Each call returns a new resolver with no listeners registered; listeners are added only
    // through its createTve and resumeTve.
    return provideInstance(authenticationServiceProvider, featuresConfigProvider);
  }

  public static LiveTVDownloadResolver provideInstance(Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    // The authentication service is resolved first, matching the constructor; features config is
    // read each time canFetchLiveTV runs, not here.
    return new LiveTVDownloadResolver(authenticationServiceProvider.get(), featuresConfigProvider.get());
  }

  public static LiveTVDownloadResolver_Factory create(Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    return new LiveTVDownloadResolver_Factory(authenticationServiceProvider, featuresConfigProvider);
  }

  public static LiveTVDownloadResolver newLiveTVDownloadResolver(ITveAuthenticationService authenticationService, FeaturesConfig featuresConfig) {
    return new LiveTVDownloadResolver(authenticationService, featuresConfig);
  }
}
