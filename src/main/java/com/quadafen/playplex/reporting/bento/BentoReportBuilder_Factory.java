/*
 * Builds a BentoReportBuilder from three Providers, for resources, the page tracking manager and
 * the brand and country settings, for Dagger injection.
 */
package com.quadafen.playplex.reporting.bento;

import android.content.res.Resources;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.reporting.PageTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BentoReportBuilder_Factory implements Factory<BentoReportBuilder> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PageTrackingManager> pageTrackingManagerProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  public BentoReportBuilder_Factory(
      Provider<Resources> resourcesProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.pageTrackingManagerProvider = pageTrackingManagerProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
  }

  @Override
  public BentoReportBuilder get() {
    // Resolves all three providers on every call, so each call returns a new builder made from
    // whatever instances the providers give.
    return provideInstance(
        resourcesProvider, pageTrackingManagerProvider, brandAndCountryHelperProvider);
  }

  public static BentoReportBuilder provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    // Arguments go in constructor order: resources, page tracking manager, then brand and country.
    return new BentoReportBuilder(
        resourcesProvider.get(),
        pageTrackingManagerProvider.get(),
        brandAndCountryHelperProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is built until get is called.
   */
  public static BentoReportBuilder_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<PageTrackingManager> pageTrackingManagerProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    return new BentoReportBuilder_Factory(
        resourcesProvider, pageTrackingManagerProvider, brandAndCountryHelperProvider);
  }

  /**
   * For callers already holding the three objects, building the builder directly without
   * providers.
   */
  public static BentoReportBuilder newBentoReportBuilder(
      Resources resources,
      PageTrackingManager pageTrackingManager,
      BrandAndCountry brandAndCountryHelper) {
    return new BentoReportBuilder(resources, pageTrackingManager, brandAndCountryHelper);
  }
}
