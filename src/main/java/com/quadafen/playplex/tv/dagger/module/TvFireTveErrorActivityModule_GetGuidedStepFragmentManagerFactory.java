/*
 * Supplies a GuidedStepFragmentManager by calling the error module's getGuidedStepFragmentManager,
 * which needs no other input, so the factory stores only the module. Each get runs provideInstance
 * and then proxyGetGuidedStepFragmentManager.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory implements Factory<GuidedStepFragmentManager> {
  private final TvFireTveErrorActivityModule module;

  public TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory(TvFireTveErrorActivityModule module) {
    this.module = module;
  }

  @Override
  public GuidedStepFragmentManager get() {
    return provideInstance(module);
  }

  public static GuidedStepFragmentManager provideInstance(TvFireTveErrorActivityModule module) {
    return proxyGetGuidedStepFragmentManager(module);
  }

  public static TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory create(TvFireTveErrorActivityModule module) {
    return new TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory(module);
  }

  public static GuidedStepFragmentManager proxyGetGuidedStepFragmentManager(TvFireTveErrorActivityModule instance) {
    // The module method constructs a new manager for the activity on each call, and a null result
    // throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.getGuidedStepFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
