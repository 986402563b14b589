/*
 * Builds UserSessionHelper instances for Dagger's Factory interface from a SharedPreferences
 * provider. get() delegates to provideInstance, create wraps a provider in a new factory, and
 * newUserSessionHelper takes an already resolved SharedPreferences.
 */
package com.quadafen.playplex.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionHelper_Factory implements Factory<UserSessionHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserSessionHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserSessionHelper get() {
    // Nothing is cached here, so each get() pulls a value from the provider and constructs a new
    // helper.
    return provideInstance(sharedPreferencesProvider);
  }

  public static UserSessionHelper provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserSessionHelper(sharedPreferencesProvider.get());
  }

  public static UserSessionHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserSessionHelper_Factory(sharedPreferencesProvider);
  }

  public static UserSessionHelper newUserSessionHelper(SharedPreferences sharedPreferences) {
    return new UserSessionHelper(sharedPreferences);
  }
}
