/*
 * Builds CatalogStorage objects for the dependency graph out of a provider of SharedPreferences.
 * get and the static provideInstance both read the provider again on every call, so each call
 * wraps whatever preferences the provider returns at that moment in a new CatalogStorage.
 * newCatalogStorage skips the provider and wraps preferences the caller already holds.
 */
package com.quadafen.playplex.tv.firetv.catalog;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogStorage_Factory implements Factory<CatalogStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CatalogStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CatalogStorage get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static CatalogStorage provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CatalogStorage(sharedPreferencesProvider.get());
  }

  public static CatalogStorage_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CatalogStorage_Factory(sharedPreferencesProvider);
  }

  public static CatalogStorage newCatalogStorage(SharedPreferences sharedPreferences) {
    return new CatalogStorage(sharedPreferences);
  }
}
