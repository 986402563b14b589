/*
 * Supplies a DotsViewModel by calling the main activity module's
 * provideDotsViewModel$PlayPlex_androidRelease, which needs no inputs, so the factory stores only
 * the module. get passes through provideInstance to the proxy, which throws a NullPointerException
 * if the module returns null.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.dots.DotsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory implements Factory<DotsViewModel> {
  private final TvMainActivityModule module;

  public TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory(TvMainActivityModule module) {
    this.module = module;
  }

  @Override
  public DotsViewModel get() {
    return provideInstance(module);
  }

  public static DotsViewModel provideInstance(TvMainActivityModule module) {
    return proxyProvideDotsViewModel$PlayPlex_androidRelease(module);
  }

  public static TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory create(TvMainActivityModule module) {
    return new TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory(module);
  }

  public static DotsViewModel proxyProvideDotsViewModel$PlayPlex_androidRelease(TvMainActivityModule instance) {
    // The featured adapter factory in this package takes a DotsViewModel, so its get can lead
    // here.
    return Preconditions.checkNotNull(instance.provideDotsViewModel$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
