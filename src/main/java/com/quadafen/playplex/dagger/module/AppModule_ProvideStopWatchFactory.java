/*
 * Hands out the Stopwatch built by AppModule.provideStopWatch and needs no other inputs. get()
 * goes through provideInstance to proxyProvideStopWatch, which throws a NullPointerException if
 * the module returns null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.Stopwatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStopWatchFactory implements Factory<Stopwatch> {
  private final AppModule module;

  public AppModule_ProvideStopWatchFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Stopwatch get() {
    return provideInstance(module);
  }

  public static Stopwatch provideInstance(AppModule module) {
    // Each call reaches the module again, because this class keeps no earlier result.
    return proxyProvideStopWatch(module);
  }

  public static AppModule_ProvideStopWatchFactory create(AppModule module) {
    return new AppModule_ProvideStopWatchFactory(module);
  }

  public static Stopwatch proxyProvideStopWatch(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideStopWatch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
