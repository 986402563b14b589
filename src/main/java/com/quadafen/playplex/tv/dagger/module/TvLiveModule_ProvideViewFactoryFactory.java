/*
 * Supplies the VideoPlayerViewFactory used for the live player by passing AccessibilityUtils, a
 * LabelProvider and a PlayerConfig to the live module's provideViewFactory. Each get resolves the
 * three providers once and calls the module through proxyProvideViewFactory, which throws a
 * NullPointerException on a null result. The object returned is itself a factory: it captures
 * these three values and builds player view holders only when later invoked.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvLiveModule_ProvideViewFactoryFactory implements Factory<VideoPlayerViewFactory> {
  private final TvLiveModule module;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  /**
   * In the live module's graph this resolves to LabelProvider.EMPTY.
   */
  private final Provider<LabelProvider> labelProviderProvider;

  /**
   * The view factory reads only playerFeaturesConfig from this config when it builds a view
   * holder.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  public TvLiveModule_ProvideViewFactoryFactory(TvLiveModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    this.module = module;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.labelProviderProvider = labelProviderProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public VideoPlayerViewFactory get() {
    return provideInstance(module, accessibilityUtilsProvider, labelProviderProvider, playerConfigProvider);
  }

  public static VideoPlayerViewFactory provideInstance(TvLiveModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    // Each provider is asked once per get, in parameter order, and the results stay fixed inside
    // the returned factory.
    return proxyProvideViewFactory(module, accessibilityUtilsProvider.get(), labelProviderProvider.get(), playerConfigProvider.get());
  }

  public static TvLiveModule_ProvideViewFactoryFactory create(TvLiveModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    return new TvLiveModule_ProvideViewFactoryFactory(module, accessibilityUtilsProvider, labelProviderProvider, playerConfigProvider);
  }

  public static VideoPlayerViewFactory proxyProvideViewFactory(TvLiveModule instance, AccessibilityUtils accessibilityUtils, LabelProvider labelProvider, PlayerConfig playerConfig) {
    return Preconditions.checkNotNull(instance.provideViewFactory(accessibilityUtils, labelProvider, playerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
