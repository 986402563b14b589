/*
 * Builds MegaBeaconTracker instances for Dagger from three providers: a Context, a TVE
 * authentication service and a SessionUtil. get() delegates to provideInstance, which pulls one
 * value from each provider and calls the constructor, so each get() call constructs a new tracker.
 */
package com.quadafen.playplex.reporting.tracker;

import android.content.Context;

import com.quadafen.playplex.reporting.megabeacon.SessionUtil;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MegaBeaconTracker_Factory implements Factory<MegaBeaconTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<SessionUtil> sessionUtilProvider;

  public MegaBeaconTracker_Factory(
      Provider<Context> contextProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<SessionUtil> sessionUtilProvider) {
    this.contextProvider = contextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sessionUtilProvider = sessionUtilProvider;
  }

  @Override
  public MegaBeaconTracker get() {
    return provideInstance(contextProvider, authenticationServiceProvider, sessionUtilProvider);
  }

  public static MegaBeaconTracker provideInstance(
      Provider<Context> contextProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<SessionUtil> sessionUtilProvider) {
    return new MegaBeaconTracker(
        contextProvider.get(), authenticationServiceProvider.get(), sessionUtilProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static MegaBeaconTracker_Factory create(
      Provider<Context> contextProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<SessionUtil> sessionUtilProvider) {
    return new MegaBeaconTracker_Factory(
        contextProvider, authenticationServiceProvider, sessionUtilProvider);
  }

  /**
   * Takes ready values instead of providers, so no provider is consulted.
   */
  public static MegaBeaconTracker newMegaBeaconTracker(
      Context context, ITveAuthenticationService authenticationService, SessionUtil sessionUtil) {
    return new MegaBeaconTracker(context, authenticationService, sessionUtil);
  }
}
