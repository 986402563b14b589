/*
 * Supplies a ThumbnailImageConfig by calling PlayPlexModule.provideThumbnailImageConfig, which
 * takes no inputs. get() goes through provideInstance to the proxy, which rejects a null result.
 * The factory keeps only the module, so each get() asks the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.model.ThumbnailImageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideThumbnailImageConfigFactory implements Factory<ThumbnailImageConfig> {
  private final PlayPlexModule module;

  public PlayPlexModule_ProvideThumbnailImageConfigFactory(PlayPlexModule module) {
    this.module = module;
  }

  @Override
  public ThumbnailImageConfig get() {
    return provideInstance(module);
  }

  public static ThumbnailImageConfig provideInstance(PlayPlexModule module) {
    return proxyProvideThumbnailImageConfig(module);
  }

  public static PlayPlexModule_ProvideThumbnailImageConfigFactory create(PlayPlexModule module) {
    return new PlayPlexModule_ProvideThumbnailImageConfigFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static ThumbnailImageConfig proxyProvideThumbnailImageConfig(PlayPlexModule instance) {
    return Preconditions.checkNotNull(instance.provideThumbnailImageConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
