/*
 * Builds AdvertisingIdStorage objects for Dagger from a SharedPreferences provider. Each get()
 * resolves the provider and constructs a new storage object. create wraps the provider, and
 * newAdvertisingIdStorage accepts a resolved instance.
 */
package com.quadafen.playplex.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdStorage_Factory implements Factory<AdvertisingIdStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdvertisingIdStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdvertisingIdStorage get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static AdvertisingIdStorage provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The provider is queried on every call, not once at factory creation.
    return new AdvertisingIdStorage(sharedPreferencesProvider.get());
  }

  public static AdvertisingIdStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdvertisingIdStorage_Factory(sharedPreferencesProvider);
  }

  public static AdvertisingIdStorage newAdvertisingIdStorage(SharedPreferences sharedPreferences) {
    return new AdvertisingIdStorage(sharedPreferences);
  }
}
