/*
 * Supplies the VideoPlayerViewFactory binding by delegating to
 * TvPlayerActivityModule.provideViewFactory. get() takes one AccessibilityUtils and one
 * PlayerConfig from the stored providers, passes them with the held module into the module method,
 * and rejects a null result. The static create, provideInstance and proxy methods give callers the
 * same steps without an instance, or with values they already hold.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerActivityModule_ProvideViewFactoryFactory implements Factory<VideoPlayerViewFactory> {
  private final TvPlayerActivityModule module;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<PlayerConfig> playerConfigProvider;

  public TvPlayerActivityModule_ProvideViewFactoryFactory(TvPlayerActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<PlayerConfig> playerConfigProvider) {
    this.module = module;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public VideoPlayerViewFactory get() {
    return provideInstance(module, accessibilityUtilsProvider, playerConfigProvider);
  }

  public static VideoPlayerViewFactory provideInstance(TvPlayerActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<PlayerConfig> playerConfigProvider) {
    // Both providers are read on every call, accessibility first and then config; if either get()
    // throws, the module method is never reached.
    return proxyProvideViewFactory(module, accessibilityUtilsProvider.get(), playerConfigProvider.get());
  }

  public static TvPlayerActivityModule_ProvideViewFactoryFactory create(TvPlayerActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<PlayerConfig> playerConfigProvider) {
    return new TvPlayerActivityModule_ProvideViewFactoryFactory(module, accessibilityUtilsProvider, playerConfigProvider);
  }

  public static VideoPlayerViewFactory proxyProvideViewFactory(TvPlayerActivityModule instance, AccessibilityUtils accessibilityUtils, PlayerConfig playerConfig) {
    // A null from the module method ends in a NullPointerException carrying this message instead
    // of being handed on.
    return Preconditions.checkNotNull(instance.provideViewFactory(accessibilityUtils, playerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
