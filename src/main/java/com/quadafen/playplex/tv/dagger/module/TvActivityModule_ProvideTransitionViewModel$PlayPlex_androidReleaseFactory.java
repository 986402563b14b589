/*
 * Dagger factory that obtains a TransitionViewModel from a TvActivityModule through its
 * argument-free provider method. get() routes the stored module through provideInstance to the
 * static proxy and keeps nothing, so any reuse depends on what the module method returns.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.transition.TransitionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory implements Factory<TransitionViewModel> {
  private final TvActivityModule module;

  public TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory(TvActivityModule module) {
    this.module = module;
  }

  @Override
  public TransitionViewModel get() {
    return provideInstance(module);
  }

  public static TransitionViewModel provideInstance(TvActivityModule module) {
    return proxyProvideTransitionViewModel$PlayPlex_androidRelease(module);
  }

  public static TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory create(TvActivityModule module) {
    return new TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory(module);
  }

  public static TransitionViewModel proxyProvideTransitionViewModel$PlayPlex_androidRelease(TvActivityModule instance) {
    // checkNotNull replaces a null result with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.provideTransitionViewModel$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
