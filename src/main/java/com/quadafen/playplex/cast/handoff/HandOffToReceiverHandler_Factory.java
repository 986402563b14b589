/*
 * Supplies HandOffToReceiverHandler instances to Dagger from a CastManagerProvider and a
 * VideoAuthChecker. get() forwards the two stored Providers to provideInstance, which resolves
 * each one and calls the handler's constructor. create only stores Providers.
 * newHandOffToReceiverHandler builds from objects the caller already holds.
 */
package com.quadafen.playplex.cast.handoff;

import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.details.VideoAuthChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandOffToReceiverHandler_Factory implements Factory<HandOffToReceiverHandler> {
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<VideoAuthChecker> authCheckerProvider;

  public HandOffToReceiverHandler_Factory(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<VideoAuthChecker> authCheckerProvider) {
    this.castManagerProvider = castManagerProvider;
    this.authCheckerProvider = authCheckerProvider;
  }

  @Override
  public HandOffToReceiverHandler get() {
    // Each call yields a new handler, and the factory keeps no instance.
    return provideInstance(castManagerProvider, authCheckerProvider);
  }

  public static HandOffToReceiverHandler provideInstance(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<VideoAuthChecker> authCheckerProvider) {
    // The cast manager Provider is resolved before the auth checker; if either get() throws, no
    // handler is built.
    return new HandOffToReceiverHandler(castManagerProvider.get(), authCheckerProvider.get());
  }

  public static HandOffToReceiverHandler_Factory create(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<VideoAuthChecker> authCheckerProvider) {
    // Only wraps the Providers; resolution waits until get().
    return new HandOffToReceiverHandler_Factory(castManagerProvider, authCheckerProvider);
  }

  public static HandOffToReceiverHandler newHandOffToReceiverHandler(
      CastManagerProvider castManagerProvider, VideoAuthChecker authChecker) {
    return new HandOffToReceiverHandler(castManagerProvider, authChecker);
  }
}
