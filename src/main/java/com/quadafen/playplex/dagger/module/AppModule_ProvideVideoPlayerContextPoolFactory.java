/*
 * Yields the VideoPlayerContextPool built by AppModule.provideVideoPlayerContextPool. get(),
 * provideInstance and proxyProvideVideoPlayerContextPool form a straight chain with no other
 * dependencies, and the chain ends in a null check.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVideoPlayerContextPoolFactory implements Factory<VideoPlayerContextPool> {
  /**
   * This is the only state the class keeps, so whether callers share one pool depends on what the
   * module method returns, not on this factory.
   */
  private final AppModule module;

  public AppModule_ProvideVideoPlayerContextPoolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerContextPool get() {
    return provideInstance(module);
  }

  public static VideoPlayerContextPool provideInstance(AppModule module) {
    return proxyProvideVideoPlayerContextPool(module);
  }

  public static AppModule_ProvideVideoPlayerContextPoolFactory create(AppModule module) {
    return new AppModule_ProvideVideoPlayerContextPoolFactory(module);
  }

  public static VideoPlayerContextPool proxyProvideVideoPlayerContextPool(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoPlayerContextPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
