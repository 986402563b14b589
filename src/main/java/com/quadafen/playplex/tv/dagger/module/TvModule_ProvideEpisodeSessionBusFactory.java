/*
 * Returns an EpisodeSessionBus from the module's provideEpisodeSessionBus$PlayPlex_androidRelease
 * method, failing on null. The module method takes no arguments and the factory stores no bus, so
 * each get() calls the module afresh.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.session.event.EpisodeSessionBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvModule_ProvideEpisodeSessionBusFactory implements Factory<EpisodeSessionBus> {
  private final TvModule module;

  public TvModule_ProvideEpisodeSessionBusFactory(TvModule module) {
    this.module = module;
  }

  @Override
  public EpisodeSessionBus get() {
    return provideInstance(module);
  }

  public static EpisodeSessionBus provideInstance(TvModule module) {
    return proxyProvideEpisodeSessionBus$PlayPlex_androidRelease(module);
  }

  public static TvModule_ProvideEpisodeSessionBusFactory create(TvModule module) {
    return new TvModule_ProvideEpisodeSessionBusFactory(module);
  }

  public static EpisodeSessionBus proxyProvideEpisodeSessionBus$PlayPlex_androidRelease(TvModule instance) {
    // checkNotNull throws with this message when the module yields null, so a consumer never holds
    // a null bus.
    return Preconditions.checkNotNull(instance.provideEpisodeSessionBus$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
