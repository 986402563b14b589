/*
 * Builds AdvertisingIdStorage by resolving SharedPreferences and passing it to PlayPlexModule's
 * provideAdvertisingIdStorage. The SharedPreferences provider is stored at construction and
 * resolved again on each get(). The module call's result is checked for null before being
 * returned.
 */
package com.quadafen.playplex.dagger.module;

import android.content.SharedPreferences;
import com.quadafen.playplex.settings.AdvertisingIdStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideAdvertisingIdStorageFactory implements Factory<AdvertisingIdStorage> {
  private final PlayPlexModule module;

  /**
   * Resolved per request, so this factory never keeps a SharedPreferences reference of its own.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayPlexModule_ProvideAdvertisingIdStorageFactory(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdvertisingIdStorage get() {
    // Hands the stored provider, not a value, to provideInstance so resolution happens on every
    // call.
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AdvertisingIdStorage provideInstance(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // If resolving SharedPreferences throws, the module method is not called.
    return proxyProvideAdvertisingIdStorage(module, sharedPreferencesProvider.get());
  }

  public static PlayPlexModule_ProvideAdvertisingIdStorageFactory create(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static entry point, equivalent to the constructor.
    return new PlayPlexModule_ProvideAdvertisingIdStorageFactory(module, sharedPreferencesProvider);
  }

  public static AdvertisingIdStorage proxyProvideAdvertisingIdStorage(PlayPlexModule instance, SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdvertisingIdStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
