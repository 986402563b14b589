/*
 * Builds an ExceptionHandler by resolving a Tracker and passing it to
 * PlayPlexModule.provideExceptionHandler. get() passes the stored provider to provideInstance,
 * which resolves the tracker and calls the null-checking proxy. The ExceptionHandler produced here
 * is the input type that PlayPlexModule_ProvideExceptionHandlerUncaughtFactory consumes.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideExceptionHandlerFactory implements Factory<ExceptionHandler> {
  private final PlayPlexModule module;

  /**
   * Named mixPanelProvider but typed Provider<Tracker>, so it accepts any Tracker binding the
   * graph supplies.
   */
  private final Provider<Tracker> mixPanelProvider;

  public PlayPlexModule_ProvideExceptionHandlerFactory(PlayPlexModule module, Provider<Tracker> mixPanelProvider) {
    this.module = module;
    this.mixPanelProvider = mixPanelProvider;
  }

  @Override
  public ExceptionHandler get() {
    return provideInstance(module, mixPanelProvider);
  }

  public static ExceptionHandler provideInstance(PlayPlexModule module, Provider<Tracker> mixPanelProvider) {
    // Resolves one Tracker per call; nothing is cached between calls.
    return proxyProvideExceptionHandler(module, mixPanelProvider.get());
  }

  public static PlayPlexModule_ProvideExceptionHandlerFactory create(PlayPlexModule module, Provider<Tracker> mixPanelProvider) {
    return new PlayPlexModule_ProvideExceptionHandlerFactory(module, mixPanelProvider);
  }

  /**
   * Throws NullPointerException if provideExceptionHandler returns null.
   */
  public static ExceptionHandler proxyProvideExceptionHandler(PlayPlexModule instance, Tracker mixPanel) {
    return Preconditions.checkNotNull(instance.provideExceptionHandler(mixPanel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
