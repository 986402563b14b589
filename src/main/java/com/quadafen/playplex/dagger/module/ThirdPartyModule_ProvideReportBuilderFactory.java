/*
 * Supplies the BentoReportBuilder by resolving a Context, a PageTrackingManager and a
 * BrandAndCountry from their providers and passing them to ThirdPartyModule.provideReportBuilder.
 * get delegates to the static provideInstance, which resolves each provider and forwards the
 * values to proxyProvideReportBuilder for the module call and a null check. This factory keeps no
 * instance of its own, so each get reaches the module again.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.reporting.PageTrackingManager;
import com.quadafen.playplex.reporting.bento.BentoReportBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideReportBuilderFactory implements Factory<BentoReportBuilder> {
  private final ThirdPartyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PageTrackingManager> pageTrackingManagerProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  public ThirdPartyModule_ProvideReportBuilderFactory(ThirdPartyModule module,
      Provider<Context> contextProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pageTrackingManagerProvider = pageTrackingManagerProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
  }

  @Override
  public BentoReportBuilder get() {
    // Forwarding the providers, not their values, defers resolution until each request.
    return provideInstance(module, contextProvider, pageTrackingManagerProvider, brandAndCountryHelperProvider);
  }

  public static BentoReportBuilder provideInstance(ThirdPartyModule module,
      Provider<Context> contextProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    // The Context is resolved first, then the tracking manager, then brand and country; the module
    // later reads only the Resources out of the context.
    return proxyProvideReportBuilder(module, contextProvider.get(), pageTrackingManagerProvider.get(), brandAndCountryHelperProvider.get());
  }

  public static ThirdPartyModule_ProvideReportBuilderFactory create(ThirdPartyModule module,
      Provider<Context> contextProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    return new ThirdPartyModule_ProvideReportBuilderFactory(module, contextProvider, pageTrackingManagerProvider, brandAndCountryHelperProvider);
  }

  public static BentoReportBuilder proxyProvideReportBuilder(ThirdPartyModule instance,
      Context context, PageTrackingManager trackingManager, BrandAndCountry brandCountry) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReportBuilder(context, trackingManager, brandCountry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
