/*
 * Produces an ExceptionHandlerUncaught from an ExceptionHandler through
 * PlayPlexModule.provideExceptionHandlerUncaught. get() hands the stored provider to
 * provideInstance, which resolves one handler and passes it to the proxy. The proxy calls the
 * module and enforces a non-null result. PlayPlexModule_ProvideExceptionHandlerFactory in this
 * package produces the ExceptionHandler type this factory consumes, so building this binding can
 * require a Tracker as well.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideExceptionHandlerUncaughtFactory implements Factory<ExceptionHandlerUncaught> {
  private final PlayPlexModule module;

  /**
   * Held unresolved, so the ExceptionHandler is only created when get() runs.
   */
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PlayPlexModule_ProvideExceptionHandlerUncaughtFactory(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ExceptionHandlerUncaught get() {
    return provideInstance(module, exceptionHandlerProvider);
  }

  public static ExceptionHandlerUncaught provideInstance(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Each call resolves a handler anew; whether it is the same instance depends on the provider
    // passed to create or the constructor.
    return proxyProvideExceptionHandlerUncaught(module, exceptionHandlerProvider.get());
  }

  public static PlayPlexModule_ProvideExceptionHandlerUncaughtFactory create(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PlayPlexModule_ProvideExceptionHandlerUncaughtFactory(module, exceptionHandlerProvider);
  }

  /**
   * A null from the module turns into a NullPointerException with the fixed message.
   */
  public static ExceptionHandlerUncaught proxyProvideExceptionHandlerUncaught(PlayPlexModule instance, ExceptionHandler exceptionHandler) {
    return Preconditions.checkNotNull(instance.provideExceptionHandlerUncaught(exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
