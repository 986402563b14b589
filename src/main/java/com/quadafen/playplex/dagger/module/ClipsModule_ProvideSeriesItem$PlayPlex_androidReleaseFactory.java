/*
 * Exposes the SeriesItem held by ClipsModule as a Dagger binding. It needs no other dependency:
 * get calls provideSeriesItem$PlayPlex_androidRelease on the stored module and rejects null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.model.SeriesItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory implements Factory<SeriesItem> {
  private final ClipsModule module;

  public ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory(ClipsModule module) {
    this.module = module;
  }

  @Override
  public SeriesItem get() {
    return provideInstance(module);
  }

  public static SeriesItem provideInstance(ClipsModule module) {
    return proxyProvideSeriesItem$PlayPlex_androidRelease(module);
  }

  public static ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory create(ClipsModule module) {
    return new ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory(module);
  }

  /**
   * Any value the module returns is passed through, so repeated calls yield the same object only
   * if the module keeps returning it.
   */
  public static SeriesItem proxyProvideSeriesItem$PlayPlex_androidRelease(ClipsModule instance) {
    return Preconditions.checkNotNull(instance.provideSeriesItem$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
