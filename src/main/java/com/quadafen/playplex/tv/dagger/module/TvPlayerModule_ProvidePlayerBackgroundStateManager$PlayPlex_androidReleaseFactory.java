/*
 * Supplies PlayerBackgroundStateManager by reading the Android Lifecycle from its provider and
 * passing it to the held TvPlayerModule. Each get() builds through the module again. The null
 * check on the result throws with the @Provides message instead of returning null.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.arch.lifecycle.Lifecycle;
import com.quadafen.playplex.tv.player.PlayerBackgroundStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory implements Factory<PlayerBackgroundStateManager> {
  private final TvPlayerModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  public TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory(TvPlayerModule module, Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PlayerBackgroundStateManager get() {
    return provideInstance(module, lifecycleProvider);
  }

  public static PlayerBackgroundStateManager provideInstance(TvPlayerModule module, Provider<Lifecycle> lifecycleProvider) {
    // The lifecycle provider is read on each call, before the module method runs, so a failing
    // lifecycle lookup stops the manager from being built.
    return proxyProvidePlayerBackgroundStateManager$PlayPlex_androidRelease(module, lifecycleProvider.get());
  }

  public static TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory create(TvPlayerModule module, Provider<Lifecycle> lifecycleProvider) {
    return new TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory(module, lifecycleProvider);
  }

  public static PlayerBackgroundStateManager proxyProvidePlayerBackgroundStateManager$PlayPlex_androidRelease(TvPlayerModule instance, Lifecycle lifecycle) {
    // The manager receives only the lifecycle; the module's activity and content values play no
    // part.
    return Preconditions.checkNotNull(instance.providePlayerBackgroundStateManager$PlayPlex_androidRelease(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
