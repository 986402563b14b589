/*
 * Dagger factory that builds a PageTrackingManager from SharedPreferences and Resources through
 * the module's provider method. Each get resolves both providers, preferences first, then calls
 * the module and rejects a null result. No instance is kept, so every get runs the module method
 * again.
 */
package com.quadafen.playplex.dagger.module;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.quadafen.playplex.reporting.PageTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePageTrackingManagerFactory implements Factory<PageTrackingManager> {
  private final AppModule module;

  /**
   * Resolved before resourcesProvider; if it throws, Resources is never fetched.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvidePageTrackingManagerFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PageTrackingManager get() {
    return provideInstance(module, sharedPreferencesProvider, resourcesProvider);
  }

  /**
   * Static so a manager can be built from a module and providers without a factory object.
   */
  public static PageTrackingManager provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return proxyProvidePageTrackingManager(module, sharedPreferencesProvider.get(), resourcesProvider.get());
  }

  /**
   * Static equivalent of the constructor, same argument order.
   */
  public static AppModule_ProvidePageTrackingManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new AppModule_ProvidePageTrackingManagerFactory(module, sharedPreferencesProvider, resourcesProvider);
  }

  public static PageTrackingManager proxyProvidePageTrackingManager(AppModule instance,
      SharedPreferences sharedPreferences, Resources resources) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePageTrackingManager(sharedPreferences, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
