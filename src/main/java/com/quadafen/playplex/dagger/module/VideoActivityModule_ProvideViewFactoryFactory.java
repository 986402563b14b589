/*
 * Supplies the VideoPlayerViewFactory for injection. Each get resolves the accessibility helpers,
 * the label provider and the player config, then asks the module for a factory closed over those
 * three. get runs when a factory is needed, not when a view is made; views come later from that
 * factory's create. A null from the module fails the Preconditions check.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoActivityModule_ProvideViewFactoryFactory implements Factory<VideoPlayerViewFactory> {
  private final VideoActivityModule module;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<LabelProvider> labelProviderProvider;

  /**
   * Only the playerFeaturesConfig part of this config reaches the view holders.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  public VideoActivityModule_ProvideViewFactoryFactory(VideoActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    this.module = module;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.labelProviderProvider = labelProviderProvider;
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public VideoPlayerViewFactory get() {
    return provideInstance(module, accessibilityUtilsProvider, labelProviderProvider, playerConfigProvider);
  }

  public static VideoPlayerViewFactory provideInstance(VideoActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    // The values are fixed at this point. The factory handed back keeps these three objects, so
    // later results from the providers do not reach the views it builds.
    return proxyProvideViewFactory(module, accessibilityUtilsProvider.get(), labelProviderProvider.get(), playerConfigProvider.get());
  }

  public static VideoActivityModule_ProvideViewFactoryFactory create(VideoActivityModule module, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<LabelProvider> labelProviderProvider, Provider<PlayerConfig> playerConfigProvider) {
    return new VideoActivityModule_ProvideViewFactoryFactory(module, accessibilityUtilsProvider, labelProviderProvider, playerConfigProvider);
  }

  /**
   * The arguments are passed in the same order as the module method's parameters: accessibility,
   * labels, config.
   */
  public static VideoPlayerViewFactory proxyProvideViewFactory(VideoActivityModule instance, AccessibilityUtils accessibilityUtils, LabelProvider labelProvider, PlayerConfig playerConfig) {
    return Preconditions.checkNotNull(instance.provideViewFactory(accessibilityUtils, labelProvider, playerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
