/*
 * Dagger factory for TveUtils. get() resolves the Context, Toaster and BillingKey Providers in
 * that order and passes them to AuthModule.provideTVEUtils, which constructs a new TveUtils from
 * them. A null result throws instead of being injected.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.tve.BillingKey;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.ui.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTVEUtilsFactory implements Factory<TveUtils> {
  private final AuthModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<BillingKey> billingKeyProvider;

  public AuthModule_ProvideTVEUtilsFactory(AuthModule module, Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<BillingKey> billingKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.toasterProvider = toasterProvider;
    this.billingKeyProvider = billingKeyProvider;
  }

  @Override
  public TveUtils get() {
    return provideInstance(module, contextProvider, toasterProvider, billingKeyProvider);
  }

  public static TveUtils provideInstance(AuthModule module, Provider<Context> contextProvider,
      Provider<Toaster> toasterProvider, Provider<BillingKey> billingKeyProvider) {
    // Resolving billingKeyProvider may itself run the BillingKey factory, which reads Resources;
    // if it throws, the module method is not called.
    return proxyProvideTVEUtils(module, contextProvider.get(), toasterProvider.get(), billingKeyProvider.get());
  }

  public static AuthModule_ProvideTVEUtilsFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<Toaster> toasterProvider,
      Provider<BillingKey> billingKeyProvider) {
    return new AuthModule_ProvideTVEUtilsFactory(module, contextProvider, toasterProvider, billingKeyProvider);
  }

  public static TveUtils proxyProvideTVEUtils(AuthModule instance, Context context, Toaster toaster,
      BillingKey billingKey) {
    // Throws NullPointerException with this message if provideTVEUtils returns null.
    return Preconditions.checkNotNull(instance.provideTVEUtils(context, toaster, billingKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
