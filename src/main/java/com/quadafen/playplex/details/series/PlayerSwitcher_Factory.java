/*
 * A Dagger factory for `PlayerSwitcher`. It takes six providers in the constructor's order: cast
 * manager provider, exception handler, hand-off to sender, hand-off to receiver, cast subject
 * holder and TV-provider info. Each `get()` resolves all six and builds a new switcher, so
 * instances share no state here. A new switcher's player, mediator, listener and validator are
 * `lateinit`, so `setup` must run before `onInitialize`, which subscribes and picks a player at
 * once.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler;
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is a provider, so dependencies are fetched only when a switcher is built.
 */
public final class PlayerSwitcher_Factory implements Factory<PlayerSwitcher> {
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<HandOffToSenderHandler> handOffToSenderHandlerProvider;

  private final Provider<HandOffToReceiverHandler> handOffToReceiverHandlerProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  private final Provider<TveProviderInfo> tveProviderInfoProvider;

  /**
   * Stores the six providers unresolved.
   */
  public PlayerSwitcher_Factory(Provider<CastManagerProvider> castManagerProviderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HandOffToSenderHandler> handOffToSenderHandlerProvider, Provider<HandOffToReceiverHandler> handOffToReceiverHandlerProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<TveProviderInfo> tveProviderInfoProvider) {
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.handOffToSenderHandlerProvider = handOffToSenderHandlerProvider;
    this.handOffToReceiverHandlerProvider = handOffToReceiverHandlerProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
    this.tveProviderInfoProvider = tveProviderInfoProvider;
  }

  @Override
  public PlayerSwitcher get() {
    // Each call builds a separate `PlayerSwitcher` with its own subscriptions and casting flag.
    return provideInstance(castManagerProviderProvider, exceptionHandlerProvider, handOffToSenderHandlerProvider, handOffToReceiverHandlerProvider, castSubjectHolderProvider, tveProviderInfoProvider);
  }

  /**
   * Resolves the providers in the constructor's order. The two hand-off handlers have different
   * types, so they cannot be swapped without a compile error.
   */
  public static PlayerSwitcher provideInstance(Provider<CastManagerProvider> castManagerProviderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HandOffToSenderHandler> handOffToSenderHandlerProvider, Provider<HandOffToReceiverHandler> handOffToReceiverHandlerProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<TveProviderInfo> tveProviderInfoProvider) {
    return new PlayerSwitcher(castManagerProviderProvider.get(), exceptionHandlerProvider.get(), handOffToSenderHandlerProvider.get(), handOffToReceiverHandlerProvider.get(), castSubjectHolderProvider.get(), tveProviderInfoProvider.get());
  }

  /**
   * Same as the constructor, as a static entry point.
   */
  public static PlayerSwitcher_Factory create(Provider<CastManagerProvider> castManagerProviderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HandOffToSenderHandler> handOffToSenderHandlerProvider, Provider<HandOffToReceiverHandler> handOffToReceiverHandlerProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<TveProviderInfo> tveProviderInfoProvider) {
    return new PlayerSwitcher_Factory(castManagerProviderProvider, exceptionHandlerProvider, handOffToSenderHandlerProvider, handOffToReceiverHandlerProvider, castSubjectHolderProvider, tveProviderInfoProvider);
  }

  /**
   * Takes ready instances and skips the providers, for callers that already hold them.
   */
  public static PlayerSwitcher newPlayerSwitcher(CastManagerProvider castManagerProvider, ExceptionHandler exceptionHandler, HandOffToSenderHandler handOffToSenderHandler, HandOffToReceiverHandler handOffToReceiverHandler, CastSubjectHolder castSubjectHolder, TveProviderInfo tveProviderInfo) {
    return new PlayerSwitcher(castManagerProvider, exceptionHandler, handOffToSenderHandler, handOffToReceiverHandler, castSubjectHolder, tveProviderInfo);
  }
}
