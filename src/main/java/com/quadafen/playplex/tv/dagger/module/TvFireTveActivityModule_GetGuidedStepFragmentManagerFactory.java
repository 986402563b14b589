/*
 * Dagger factory that returns the GuidedStepFragmentManager offered by TvFireTveActivityModule.
 * With no providers, get() simply sends the stored module through provideInstance to the static
 * proxy, which calls getGuidedStepFragmentManager.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory implements Factory<GuidedStepFragmentManager> {
  private final TvFireTveActivityModule module;

  /**
   * Stores the module; nothing is requested from it until get().
   */
  public TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory(TvFireTveActivityModule module) {
    this.module = module;
  }

  @Override
  public GuidedStepFragmentManager get() {
    return provideInstance(module);
  }

  public static GuidedStepFragmentManager provideInstance(TvFireTveActivityModule module) {
    return proxyGetGuidedStepFragmentManager(module);
  }

  public static TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory create(TvFireTveActivityModule module) {
    return new TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory(module);
  }

  public static GuidedStepFragmentManager proxyGetGuidedStepFragmentManager(TvFireTveActivityModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGuidedStepFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
