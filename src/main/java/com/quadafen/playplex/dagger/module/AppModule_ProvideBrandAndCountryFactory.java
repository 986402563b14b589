/*
 * Dagger factory that builds a BrandAndCountry from the brand config, a Context, SharedPreferences
 * and dev settings. get resolves all four providers in that order, then hands the values to the
 * module's provider method and returns its result after a null check. Nothing is stored between
 * calls, so each get runs the module method again.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.BrandConfig;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBrandAndCountryFactory implements Factory<BrandAndCountry> {
  private final AppModule module;

  /**
   * Resolved first on each get; the context, preferences and dev settings providers follow in
   * field order.
   */
  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public AppModule_ProvideBrandAndCountryFactory(AppModule module,
      Provider<BrandConfig> brandConfigProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.brandConfigProvider = brandConfigProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public BrandAndCountry get() {
    return provideInstance(module, brandConfigProvider, contextProvider, sharedPreferencesProvider, devSettingsProvider);
  }

  public static BrandAndCountry provideInstance(AppModule module,
      Provider<BrandConfig> brandConfigProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DevSettings> devSettingsProvider) {
    // If a provider throws, the ones after it and the module method are not called. For example, a
    // failing SharedPreferences provider leaves DevSettings unresolved.
    return proxyProvideBrandAndCountry(module, brandConfigProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), devSettingsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order.
   */
  public static AppModule_ProvideBrandAndCountryFactory create(AppModule module,
      Provider<BrandConfig> brandConfigProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new AppModule_ProvideBrandAndCountryFactory(module, brandConfigProvider, contextProvider, sharedPreferencesProvider, devSettingsProvider);
  }

  public static BrandAndCountry proxyProvideBrandAndCountry(AppModule instance,
      BrandConfig brandConfig, Context context, SharedPreferences sharedPrefs,
      DevSettings devSettings) {
    // Throws NullPointerException with this message when the module returns null, so callers never
    // see a null BrandAndCountry.
    return Preconditions.checkNotNull(instance.provideBrandAndCountry(brandConfig, context, sharedPrefs, devSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
