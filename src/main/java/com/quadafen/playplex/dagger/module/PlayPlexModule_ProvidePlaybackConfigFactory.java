/*
 * Builds a PlaybackConfig from Android SharedPreferences by calling
 * PlayPlexModule.providePlaybackConfig. get() passes the stored preferences provider to
 * provideInstance. provideInstance resolves one SharedPreferences instance and passes it to the
 * proxy, which null-checks the module's result. The PlaybackConfig produced here is the input that
 * PlayPlexModule_ProvideHomeSoundManagerFactory consumes.
 */
package com.quadafen.playplex.dagger.module;

import android.content.SharedPreferences;
import com.quadafen.playplex.settings.PlaybackConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvidePlaybackConfigFactory implements Factory<PlaybackConfig> {
  private final PlayPlexModule module;

  /**
   * Stored unresolved, so no SharedPreferences is obtained until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PlayPlexModule_ProvidePlaybackConfigFactory(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PlaybackConfig get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static PlaybackConfig provideInstance(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // SharedPreferences is resolved on each call, and each call builds a new PlaybackConfig
    // through the module.
    return proxyProvidePlaybackConfig(module, sharedPreferencesProvider.get());
  }

  public static PlayPlexModule_ProvidePlaybackConfigFactory create(PlayPlexModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PlayPlexModule_ProvidePlaybackConfigFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from providePlaybackConfig surfaces as a NullPointerException with the fixed message.
   */
  public static PlaybackConfig proxyProvidePlaybackConfig(PlayPlexModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providePlaybackConfig(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
