/*
 * Provides the ClipBinderValidator by resolving a CastManagerProvider and passing it to the
 * ClipsModule method provideClipBinderValidator$PlayPlex_androidRelease. get() goes through
 * provideInstance, which resolves that one dependency, to the proxy method, which calls the module
 * and turns a null result into a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.switcher.ClipBinderValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory implements Factory<ClipBinderValidator> {
  private final ClipsModule module;

  /**
   * A provider of CastManagerProvider objects: calling get() on it yields the CastManagerProvider
   * itself, not a CastManager.
   */
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  public ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory(ClipsModule module, Provider<CastManagerProvider> castManagerProviderProvider) {
    this.module = module;
    this.castManagerProviderProvider = castManagerProviderProvider;
  }

  @Override
  public ClipBinderValidator get() {
    return provideInstance(module, castManagerProviderProvider);
  }

  public static ClipBinderValidator provideInstance(ClipsModule module, Provider<CastManagerProvider> castManagerProviderProvider) {
    // The dependency is resolved once per call, and nothing is kept between calls.
    return proxyProvideClipBinderValidator$PlayPlex_androidRelease(module, castManagerProviderProvider.get());
  }

  public static ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory create(ClipsModule module, Provider<CastManagerProvider> castManagerProviderProvider) {
    return new ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory(module, castManagerProviderProvider);
  }

  public static ClipBinderValidator proxyProvideClipBinderValidator$PlayPlex_androidRelease(ClipsModule instance, CastManagerProvider castManagerProvider) {
    // A non-null result is returned unchanged; the input is not null-checked here.
    return Preconditions.checkNotNull(instance.provideClipBinderValidator$PlayPlex_androidRelease(castManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
