/*
 * Dagger factory for UserHistoryTracker: get() resolves the Context Provider and passes that
 * Context to AppModule.provideUserHistoryTracker. Each call runs the module method again, and a
 * null result is rejected.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.reporting.tracker.UserHistoryTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserHistoryTrackerFactory implements Factory<UserHistoryTracker> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserHistoryTrackerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserHistoryTracker get() {
    return provideInstance(module, contextProvider);
  }

  public static UserHistoryTracker provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideUserHistoryTracker(module, contextProvider.get());
  }

  public static AppModule_ProvideUserHistoryTrackerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserHistoryTrackerFactory(module, contextProvider);
  }

  public static UserHistoryTracker proxyProvideUserHistoryTracker(AppModule instance, Context context) {
    // A null from provideUserHistoryTracker throws NullPointerException with this message rather
    // than reaching the code that injects the tracker.
    return Preconditions.checkNotNull(instance.provideUserHistoryTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
