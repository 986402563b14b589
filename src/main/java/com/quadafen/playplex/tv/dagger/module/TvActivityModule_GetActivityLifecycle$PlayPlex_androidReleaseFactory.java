/*
 * Dagger factory that supplies an android.arch Lifecycle by asking TvActivityModule for it. The
 * module method takes no arguments, so the result depends only on state held by the module
 * instance; get() runs through provideInstance to the static proxy.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.arch.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory implements Factory<Lifecycle> {
  private final TvActivityModule module;

  public TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory(TvActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module);
  }

  public static Lifecycle provideInstance(TvActivityModule module) {
    return proxyGetActivityLifecycle$PlayPlex_androidRelease(module);
  }

  public static TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory create(TvActivityModule module) {
    return new TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory(module);
  }

  public static Lifecycle proxyGetActivityLifecycle$PlayPlex_androidRelease(TvActivityModule instance) {
    // A null Lifecycle from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getActivityLifecycle$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
