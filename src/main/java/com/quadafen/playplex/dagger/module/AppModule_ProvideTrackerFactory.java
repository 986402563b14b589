/*
 * Produces the Tracker from AppModule.provideTracker and needs nothing besides the module. Each
 * get() calls the module method again, and a null return becomes a NullPointerException carrying
 * the message below.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AppModule module;

  public AppModule_ProvideTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideInstance(module);
  }

  public static Tracker provideInstance(AppModule module) {
    return proxyProvideTracker(module);
  }

  public static AppModule_ProvideTrackerFactory create(AppModule module) {
    return new AppModule_ProvideTrackerFactory(module);
  }

  public static Tracker proxyProvideTracker(AppModule instance) {
    // The module reference must be non-null, or this line throws before the null check on the
    // result runs.
    return Preconditions.checkNotNull(instance.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
