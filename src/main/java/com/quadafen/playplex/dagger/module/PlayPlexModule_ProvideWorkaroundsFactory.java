/*
 * Supplies Workarounds by calling PlayPlexModule.provideWorkarounds, which takes no inputs. get()
 * passes through provideInstance to the proxy, which null-checks the result. No instance is
 * cached, so each get() calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.Workarounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideWorkaroundsFactory implements Factory<Workarounds> {
  private final PlayPlexModule module;

  public PlayPlexModule_ProvideWorkaroundsFactory(PlayPlexModule module) {
    this.module = module;
  }

  @Override
  public Workarounds get() {
    return provideInstance(module);
  }

  public static Workarounds provideInstance(PlayPlexModule module) {
    return proxyProvideWorkarounds(module);
  }

  public static PlayPlexModule_ProvideWorkaroundsFactory create(PlayPlexModule module) {
    return new PlayPlexModule_ProvideWorkaroundsFactory(module);
  }

  /**
   * A null from provideWorkarounds turns into a NullPointerException with the fixed message.
   */
  public static Workarounds proxyProvideWorkarounds(PlayPlexModule instance) {
    return Preconditions.checkNotNull(instance.provideWorkarounds(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
