/*
 * Dagger factory that obtains an IBalaNotifierStorageManager from BalaModule's provide method. get
 * takes SharedPreferences and Gson from their providers and passes them, with the module, to
 * proxyProvideBalaNotifierStorageManager, which calls the module and rejects a null result. The
 * class keeps no instance between calls, so each get calls the module again.
 */
package com.quadafen.bala.dagger;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.quadafen.bala.IBalaNotifierStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaModule_ProvideBalaNotifierStorageManagerFactory implements Factory<IBalaNotifierStorageManager> {
  /**
   * The module instance is required because the provide method is an instance method, not a static
   * one.
   */
  private final BalaModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BalaModule_ProvideBalaNotifierStorageManagerFactory(BalaModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IBalaNotifierStorageManager get() {
    return provideInstance(module, sharedPreferencesProvider, gsonProvider);
  }

  public static IBalaNotifierStorageManager provideInstance(BalaModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return proxyProvideBalaNotifierStorageManager(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static BalaModule_ProvideBalaNotifierStorageManagerFactory create(BalaModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new BalaModule_ProvideBalaNotifierStorageManagerFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static IBalaNotifierStorageManager proxyProvideBalaNotifierStorageManager(BalaModule instance, SharedPreferences sharedPreferences, Gson gson) {
    // A null from the module raises a NullPointerException with this message, since the provide
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBalaNotifierStorageManager(sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
