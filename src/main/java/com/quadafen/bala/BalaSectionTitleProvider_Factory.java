/*
 * Dagger factory for BalaSectionTitleProvider: it holds a Resources provider and builds a new
 * title provider on every get. create wraps a provider, while newBalaSectionTitleProvider takes
 * the Resources directly.
 */
package com.quadafen.bala;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalaSectionTitleProvider_Factory implements Factory<BalaSectionTitleProvider> {
  private final Provider<Resources> resourcesProvider;

  public BalaSectionTitleProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BalaSectionTitleProvider get() {
    return provideInstance(resourcesProvider);
  }

  public static BalaSectionTitleProvider provideInstance(Provider<Resources> resourcesProvider) {
    // The Resources provider is asked again on every call, so whether instances share one
    // Resources depends on that provider.
    return new BalaSectionTitleProvider(resourcesProvider.get());
  }

  public static BalaSectionTitleProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new BalaSectionTitleProvider_Factory(resourcesProvider);
  }

  public static BalaSectionTitleProvider newBalaSectionTitleProvider(Resources resources) {
    return new BalaSectionTitleProvider(resources);
  }
}
