/*
 * Supplies a TvBalaOptionsViewModel by passing Android Resources to TvBalaActivityModule. get()
 * resolves the Resources provider, calls the module through the static proxy and throws if the
 * module returns null.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory
    implements Factory<TvBalaOptionsViewModel> {
  private final TvBalaActivityModule module;

  private final Provider<Resources> resourcesProvider;

  public TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory(
      TvBalaActivityModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TvBalaOptionsViewModel get() {
    return provideInstance(module, resourcesProvider);
  }

  public static TvBalaOptionsViewModel provideInstance(
      TvBalaActivityModule module, Provider<Resources> resourcesProvider) {
    // Resources are fetched from the provider on each call, and the view model is not cached, so
    // each get() yields whatever the module method returns for that call.
    return proxyProvideTvBalaOptionsViewModel$PlayPlex_androidRelease(
        module, resourcesProvider.get());
  }

  public static TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory
      create(TvBalaActivityModule module, Provider<Resources> resourcesProvider) {
    return new TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory(
        module, resourcesProvider);
  }

  public static TvBalaOptionsViewModel
      proxyProvideTvBalaOptionsViewModel$PlayPlex_androidRelease(
          TvBalaActivityModule instance, Resources resources) {
    // Returns the module's view model unchanged, or throws NullPointerException with this message
    // when it is null.
    return Preconditions.checkNotNull(
        instance.provideTvBalaOptionsViewModel$PlayPlex_androidRelease(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
