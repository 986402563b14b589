/*
 * Produces a BaseExceptionHandler from an injected ExceptionHandler through PlayPlexModule's
 * provideBaseExceptionHandler. The ExceptionHandler provider is captured at construction and
 * resolved fresh on every get(). The module's result must not be null or the proxy throws
 * NullPointerException. Input and output are distinct types; what the module does with the handler
 * is not visible here.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideBaseExceptionHandlerFactory implements Factory<BaseExceptionHandler> {
  private final PlayPlexModule module;

  /**
   * Resolved per request and passed as the only argument to the module method.
   */
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PlayPlexModule_ProvideBaseExceptionHandlerFactory(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public BaseExceptionHandler get() {
    // Delegates to the static path so direct callers of provideInstance get identical behaviour.
    return provideInstance(module, exceptionHandlerProvider);
  }

  public static BaseExceptionHandler provideInstance(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // If the ExceptionHandler provider throws, provideBaseExceptionHandler is never called.
    return proxyProvideBaseExceptionHandler(module, exceptionHandlerProvider.get());
  }

  public static PlayPlexModule_ProvideBaseExceptionHandlerFactory create(PlayPlexModule module, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Static creation entry point; resolution is deferred until get().
    return new PlayPlexModule_ProvideBaseExceptionHandlerFactory(module, exceptionHandlerProvider);
  }

  public static BaseExceptionHandler proxyProvideBaseExceptionHandler(PlayPlexModule instance, ExceptionHandler exceptionHandler) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideBaseExceptionHandler(exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
