/*
 * Dagger Factory that builds AccessibilityUtils from two providers: get() reads both providers and
 * constructs a new instance on each call, with no caching here, while create() wraps the providers
 * and newAccessibilityUtils() constructs directly from ready values.
 */
package com.quadafen.playplex.accessibility;

import android.content.res.Resources;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessibilityUtils_Factory implements Factory<AccessibilityUtils> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public AccessibilityUtils_Factory(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccessibilityUtils get() {
    // Each call asks both providers again, so whether the manager and resources are shared depends
    // on the providers.
    return provideInstance(accessibilityManagerProvider, resourcesProvider);
  }

  public static AccessibilityUtils provideInstance(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<Resources> resourcesProvider) {
    // Providers are read in constructor order, manager first and then resources.
    return new AccessibilityUtils(
        accessibilityManagerProvider.get(), resourcesProvider.get());
  }

  public static AccessibilityUtils_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new AccessibilityUtils_Factory(accessibilityManagerProvider, resourcesProvider);
  }

  public static AccessibilityUtils newAccessibilityUtils(
      AccessibilityManager accessibilityManager, Resources resources) {
    return new AccessibilityUtils(accessibilityManager, resources);
  }
}
