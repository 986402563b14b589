/*
 * Dagger factory that gets a CastErrorHandler from the module's provider method on every get call,
 * with no caching, and rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.event.CastErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory implements Factory<CastErrorHandler> {
  /**
   * Set once in the constructor; every handler this factory returns comes from this module
   * instance.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public CastErrorHandler get() {
    return provideInstance(module);
  }

  /**
   * Static so the handler can be built from a module alone, without a factory object.
   */
  public static CastErrorHandler provideInstance(ActivityModule module) {
    return proxyProvideCastErrorHandler$PlayPlex_androidRelease(module);
  }

  public static ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory(module);
  }

  public static CastErrorHandler proxyProvideCastErrorHandler$PlayPlex_androidRelease(
      ActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCastErrorHandler$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
