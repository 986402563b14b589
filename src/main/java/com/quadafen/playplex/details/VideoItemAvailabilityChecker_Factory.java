/*
 * A Dagger factory that builds a VideoItemAvailabilityChecker around an authentication service
 * taken from the provider given at creation.
 */
package com.quadafen.playplex.details;

import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoItemAvailabilityChecker_Factory implements Factory<VideoItemAvailabilityChecker> {
  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  public VideoItemAvailabilityChecker_Factory(Provider<ITveAuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public VideoItemAvailabilityChecker get() {
    // Builds a new checker on every call, taking the service from the provider each time.
    return provideInstance(authenticationServiceProvider);
  }

  public static VideoItemAvailabilityChecker provideInstance(Provider<ITveAuthenticationService> authenticationServiceProvider) {
    return new VideoItemAvailabilityChecker(authenticationServiceProvider.get());
  }

  /**
   * Wraps the provider; no service is fetched until get() is called.
   */
  public static VideoItemAvailabilityChecker_Factory create(Provider<ITveAuthenticationService> authenticationServiceProvider) {
    return new VideoItemAvailabilityChecker_Factory(authenticationServiceProvider);
  }

  /**
   * Builds a checker from a service already in hand, without going through a provider.
   */
  public static VideoItemAvailabilityChecker newVideoItemAvailabilityChecker(ITveAuthenticationService authenticationService) {
    return new VideoItemAvailabilityChecker(authenticationService);
  }
}
