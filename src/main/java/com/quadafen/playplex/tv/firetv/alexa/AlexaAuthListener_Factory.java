/*
 * Builds AlexaAuthListener objects for dependency injection. The factory holds one provider per
 * constructor argument, and each get() pulls a TveStatus and an AlexaManager from them and passes
 * both to a new constructor call. The static helpers offer the same wiring to callers that have
 * their own providers or ready-made instances.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaAuthListener_Factory implements Factory<AlexaAuthListener> {
  private final Provider<TveStatus> tveStatusProvider;

  private final Provider<AlexaManager> alexaManagerProvider;

  public AlexaAuthListener_Factory(
      Provider<TveStatus> tveStatusProvider, Provider<AlexaManager> alexaManagerProvider) {
    this.tveStatusProvider = tveStatusProvider;
    this.alexaManagerProvider = alexaManagerProvider;
  }

  @Override
  public AlexaAuthListener get() {
    return provideInstance(tveStatusProvider, alexaManagerProvider);
  }

  public static AlexaAuthListener provideInstance(
      Provider<TveStatus> tveStatusProvider, Provider<AlexaManager> alexaManagerProvider) {
    return new AlexaAuthListener(tveStatusProvider.get(), alexaManagerProvider.get());
  }

  public static AlexaAuthListener_Factory create(
      Provider<TveStatus> tveStatusProvider, Provider<AlexaManager> alexaManagerProvider) {
    return new AlexaAuthListener_Factory(tveStatusProvider, alexaManagerProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies both constructor arguments directly.
   */
  public static AlexaAuthListener newAlexaAuthListener(
      TveStatus tveStatus, AlexaManager alexaManager) {
    return new AlexaAuthListener(tveStatus, alexaManager);
  }
}
