/*
 * Supplies the ActivitiesSet from PlayPlexModule as a Dagger Factory. get() passes through
 * provideInstance to the proxy, which calls provideActivitiesSet and throws NullPointerException
 * on null. The factory holds no value between calls, so sharing depends on the module.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.ActivitiesSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideActivitiesSetFactory implements Factory<ActivitiesSet> {
  /**
   * Source of the ActivitiesSet on every request.
   */
  private final PlayPlexModule module;

  public PlayPlexModule_ProvideActivitiesSetFactory(PlayPlexModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesSet get() {
    return provideInstance(module);
  }

  public static ActivitiesSet provideInstance(PlayPlexModule module) {
    // No dependencies, so this forwards straight to the proxy.
    return proxyProvideActivitiesSet(module);
  }

  public static PlayPlexModule_ProvideActivitiesSetFactory create(PlayPlexModule module) {
    return new PlayPlexModule_ProvideActivitiesSetFactory(module);
  }

  public static ActivitiesSet proxyProvideActivitiesSet(PlayPlexModule instance) {
    // Throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideActivitiesSet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
