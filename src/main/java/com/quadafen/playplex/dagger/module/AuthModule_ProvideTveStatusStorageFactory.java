/*
 * Creates TveStatusStorage from SharedPreferences by resolving the preferences provider and
 * calling AuthModule.provideTveStatusStorage. get, provideInstance and
 * proxyProvideTveStatusStorage form a single chain: resolve, call the module, reject null. create
 * and the constructor only store the module and the provider.
 */
package com.quadafen.playplex.dagger.module;

import android.content.SharedPreferences;

import com.quadafen.playplex.tve.impl.TveStatusStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveStatusStorageFactory implements Factory<TveStatusStorage> {
  private final AuthModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthModule_ProvideTveStatusStorageFactory(
      AuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TveStatusStorage get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static TveStatusStorage provideInstance(
      AuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The preferences are looked up per call rather than captured at construction.
    return proxyProvideTveStatusStorage(module, sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideTveStatusStorageFactory create(
      AuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthModule_ProvideTveStatusStorageFactory(module, sharedPreferencesProvider);
  }

  public static TveStatusStorage proxyProvideTveStatusStorage(
      AuthModule instance,
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException with this message if the module yields null, so injection
    // never receives a null storage object.
    return Preconditions.checkNotNull(instance.provideTveStatusStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
