/*
 * Supplies a TvBalaUpdatesViewModel built by TvBalaActivityModule from an Android Context. The
 * Context provider stays unresolved until get(). get() then passes through provideInstance to the
 * proxy, where the module is called and a null result is rejected.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.content.Context;

import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory
    implements Factory<TvBalaUpdatesViewModel> {
  private final TvBalaActivityModule module;

  private final Provider<Context> contextProvider;

  public TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory(
      TvBalaActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TvBalaUpdatesViewModel get() {
    return provideInstance(module, contextProvider);
  }

  public static TvBalaUpdatesViewModel provideInstance(
      TvBalaActivityModule module, Provider<Context> contextProvider) {
    // Resolves the Context once per call; which Context arrives depends on how that provider is
    // bound.
    return proxyProvideTvBalaUpdatesViewModel$PlayPlex_androidRelease(
        module, contextProvider.get());
  }

  public static TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory
      create(TvBalaActivityModule module, Provider<Context> contextProvider) {
    return new TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory(
        module, contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Context.
   */
  public static TvBalaUpdatesViewModel
      proxyProvideTvBalaUpdatesViewModel$PlayPlex_androidRelease(
          TvBalaActivityModule instance, Context context) {
    // A null view model from the module stops here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideTvBalaUpdatesViewModel$PlayPlex_androidRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
