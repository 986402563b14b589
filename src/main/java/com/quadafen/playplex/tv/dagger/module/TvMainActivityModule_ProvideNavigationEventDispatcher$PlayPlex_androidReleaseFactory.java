/*
 * Obtains a NavigationEventDispatcher from the module's
 * provideNavigationEventDispatcher$PlayPlex_androidRelease method, with a null check on the
 * result. The HomeViewModel and NavigationViewModel factories in this package both take a provider
 * of this type. They see the same dispatcher only if the provider handed to them reuses one,
 * because this factory calls the module on every get().
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory implements Factory<NavigationEventDispatcher> {
  private final TvMainActivityModule module;

  public TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory(TvMainActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationEventDispatcher get() {
    return provideInstance(module);
  }

  public static NavigationEventDispatcher provideInstance(TvMainActivityModule module) {
    return proxyProvideNavigationEventDispatcher$PlayPlex_androidRelease(module);
  }

  public static TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory create(TvMainActivityModule module) {
    return new TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory(module);
  }

  public static NavigationEventDispatcher proxyProvideNavigationEventDispatcher$PlayPlex_androidRelease(TvMainActivityModule instance) {
    // A null dispatcher causes checkNotNull to throw with this message rather than being handed to
    // a view model.
    return Preconditions.checkNotNull(instance.provideNavigationEventDispatcher$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
