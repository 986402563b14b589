/*
 * Supplies PlayerThread from AppModule.providePlayerThread. get() goes through provideInstance to
 * the static proxy, which calls the module on every invocation with no other inputs.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.video.delegates.PlayerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePlayerThreadFactory implements Factory<PlayerThread> {
  private final AppModule module;

  public AppModule_ProvidePlayerThreadFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlayerThread get() {
    return provideInstance(module);
  }

  public static PlayerThread provideInstance(AppModule module) {
    return proxyProvidePlayerThread(module);
  }

  public static AppModule_ProvidePlayerThreadFactory create(AppModule module) {
    return new AppModule_ProvidePlayerThreadFactory(module);
  }

  /**
   * A null PlayerThread from the module fails here with NullPointerException.
   */
  public static PlayerThread proxyProvidePlayerThread(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePlayerThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
