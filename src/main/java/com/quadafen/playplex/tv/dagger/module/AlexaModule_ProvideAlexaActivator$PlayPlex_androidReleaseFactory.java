/*
 * Dagger factory that builds an AlexaActivator through the module's provider method. get() hands
 * the stored module and providers to provideInstance, which resolves each provider and calls the
 * static proxy; create() only constructs the factory. Nothing is cached here, so each get() runs
 * the module method again and yields a new activator.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener;
import com.quadafen.playplex.tv.firetv.alexa.AlexaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory implements Factory<AlexaActivator> {
  private final AlexaModule module;

  private final Provider<AlexaManager> alexaManagerProvider;

  private final Provider<AlexaAuthListener> alexaAuthListenerProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  /**
   * Stores the module and the three providers without calling them; no dependency is resolved
   * until get().
   */
  public AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory(AlexaModule module, Provider<AlexaManager> alexaManagerProvider, Provider<AlexaAuthListener> alexaAuthListenerProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    this.module = module;
    this.alexaManagerProvider = alexaManagerProvider;
    this.alexaAuthListenerProvider = alexaAuthListenerProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public AlexaActivator get() {
    return provideInstance(module, alexaManagerProvider, alexaAuthListenerProvider, featuresConfigProvider);
  }

  public static AlexaActivator provideInstance(AlexaModule module, Provider<AlexaManager> alexaManagerProvider, Provider<AlexaAuthListener> alexaAuthListenerProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    // Providers are resolved in parameter order: manager, then auth listener, then feature config.
    // If one throws, the module method is never reached.
    return proxyProvideAlexaActivator$PlayPlex_androidRelease(module, alexaManagerProvider.get(), alexaAuthListenerProvider.get(), featuresConfigProvider.get());
  }

  public static AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory create(AlexaModule module, Provider<AlexaManager> alexaManagerProvider, Provider<AlexaAuthListener> alexaAuthListenerProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    return new AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory(module, alexaManagerProvider, alexaAuthListenerProvider, featuresConfigProvider);
  }

  public static AlexaActivator proxyProvideAlexaActivator$PlayPlex_androidRelease(AlexaModule instance, AlexaManager alexaManager, AlexaAuthListener alexaAuthListener, FeaturesConfig featuresConfig) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideAlexaActivator$PlayPlex_androidRelease(alexaManager, alexaAuthListener, featuresConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
