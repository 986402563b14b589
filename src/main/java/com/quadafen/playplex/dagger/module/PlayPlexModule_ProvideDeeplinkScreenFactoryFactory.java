/*
 * Builds a DeeplinkScreenFactory from three dependencies, IntentFactory, HardwareConfig and
 * Repository, by calling PlayPlexModule.provideDeeplinkScreenFactory. The constructor only stores
 * the three providers. get() passes them to provideInstance, which resolves each one and hands the
 * values to the proxy method. The proxy calls the module and throws if the result is null. No
 * instance is kept, so each get() resolves all three dependencies again and builds a new result
 * through the module.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.main.deeplinks.DeeplinkScreenFactory;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideDeeplinkScreenFactoryFactory implements Factory<DeeplinkScreenFactory> {
  private final PlayPlexModule module;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Providers are stored unresolved, so none of the three dependencies is created while the graph
   * is being wired.
   */
  public PlayPlexModule_ProvideDeeplinkScreenFactoryFactory(PlayPlexModule module, Provider<IntentFactory> intentFactoryProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeeplinkScreenFactory get() {
    return provideInstance(module, intentFactoryProvider, hardwareConfigProvider, repositoryProvider);
  }

  public static DeeplinkScreenFactory provideInstance(PlayPlexModule module, Provider<IntentFactory> intentFactoryProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<Repository> repositoryProvider) {
    // Java evaluates arguments left to right: intent factory, then hardware config, then
    // repository. If any of these throws, the later ones are not resolved and the module is not
    // called.
    return proxyProvideDeeplinkScreenFactory(module, intentFactoryProvider.get(), hardwareConfigProvider.get(), repositoryProvider.get());
  }

  public static PlayPlexModule_ProvideDeeplinkScreenFactoryFactory create(PlayPlexModule module, Provider<IntentFactory> intentFactoryProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<Repository> repositoryProvider) {
    return new PlayPlexModule_ProvideDeeplinkScreenFactoryFactory(module, intentFactoryProvider, hardwareConfigProvider, repositoryProvider);
  }

  /**
   * Arguments are passed to the module in the same order as in its provideDeeplinkScreenFactory
   * signature.
   */
  public static DeeplinkScreenFactory proxyProvideDeeplinkScreenFactory(PlayPlexModule instance, IntentFactory intentFactory, HardwareConfig hardwareConfig, Repository repository) {
    return Preconditions.checkNotNull(instance.provideDeeplinkScreenFactory(intentFactory, hardwareConfig, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
