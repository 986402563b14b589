/*
 * Supplies BackgroundPageLogic instances to dagger from providers of FeaturesConfig and
 * AccessibilityUtils. Every get builds a new instance from the values the providers return at that
 * moment.
 */
package com.quadafen.playplex.main.backgroundvideo;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.accessibility.AccessibilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundPageLogic_Factory implements Factory<BackgroundPageLogic> {
  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public BackgroundPageLogic_Factory(Provider<FeaturesConfig> featuresConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.featuresConfigProvider = featuresConfigProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public BackgroundPageLogic get() {
    // Delegates to the static builder, so get and direct callers build the same way.
    return provideInstance(featuresConfigProvider, accessibilityUtilsProvider);
  }

  public static BackgroundPageLogic provideInstance(Provider<FeaturesConfig> featuresConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    // Arguments are read in constructor order: the features config first, then the accessibility
    // utils.
    return new BackgroundPageLogic(featuresConfigProvider.get(), accessibilityUtilsProvider.get());
  }

  public static BackgroundPageLogic_Factory create(Provider<FeaturesConfig> featuresConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new BackgroundPageLogic_Factory(featuresConfigProvider, accessibilityUtilsProvider);
  }

  /**
   * Builds directly from values already in hand and skips the providers.
   */
  public static BackgroundPageLogic newBackgroundPageLogic(FeaturesConfig featuresConfig, AccessibilityUtils accessibilityUtils) {
    return new BackgroundPageLogic(featuresConfig, accessibilityUtils);
  }
}
