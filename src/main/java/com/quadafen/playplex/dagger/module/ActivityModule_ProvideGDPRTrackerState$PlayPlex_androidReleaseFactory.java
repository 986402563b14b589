/*
 * Dagger factory that returns the module's GDPRTrackerState, calling the provider method afresh on
 * every get and failing on a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.android.gdpr.GDPRTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory implements Factory<GDPRTrackerState> {
  /**
   * Sole source of the state; the provider method takes no arguments, so no other providers are
   * held.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public GDPRTrackerState get() {
    return provideInstance(module);
  }

  public static GDPRTrackerState provideInstance(ActivityModule module) {
    return proxyProvideGDPRTrackerState$PlayPlex_androidRelease(module);
  }

  public static ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory(module);
  }

  public static GDPRTrackerState proxyProvideGDPRTrackerState$PlayPlex_androidRelease(
      ActivityModule instance) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGDPRTrackerState$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
