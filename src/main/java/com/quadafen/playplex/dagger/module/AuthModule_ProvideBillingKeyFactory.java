/*
 * Dagger factory for BillingKey: get() resolves the Resources Provider and calls
 * AuthModule.provideBillingKey, which derives the key from those resources. A null key is rejected
 * with a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.tve.BillingKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideBillingKeyFactory implements Factory<BillingKey> {
  private final AuthModule module;
  private final Provider<Resources> resourcesProvider;

  public AuthModule_ProvideBillingKeyFactory(AuthModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BillingKey get() {
    return provideInstance(module, resourcesProvider);
  }

  public static BillingKey provideInstance(AuthModule module,
      Provider<Resources> resourcesProvider) {
    return proxyProvideBillingKey(module, resourcesProvider.get());
  }

  public static AuthModule_ProvideBillingKeyFactory create(AuthModule module,
      Provider<Resources> resourcesProvider) {
    return new AuthModule_ProvideBillingKeyFactory(module, resourcesProvider);
  }

  public static BillingKey proxyProvideBillingKey(AuthModule instance, Resources resources) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideBillingKey(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
