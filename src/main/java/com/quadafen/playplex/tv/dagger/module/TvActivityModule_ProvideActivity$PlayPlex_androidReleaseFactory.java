/*
 * Dagger factory that hands out the Activity held by a TvActivityModule. The module method has no
 * arguments, so the answer comes entirely from that module instance and no provider is involved.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory implements Factory<Activity> {
  private final TvActivityModule module;

  public TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory(TvActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(TvActivityModule module) {
    return proxyProvideActivity$PlayPlex_androidRelease(module);
  }

  public static TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory create(TvActivityModule module) {
    return new TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory(module);
  }

  public static Activity proxyProvideActivity$PlayPlex_androidRelease(TvActivityModule instance) {
    // Throws a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideActivity$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
