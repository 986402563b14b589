/*
 * Builds a TvLastActivityTracker from a TvActivityLifecycleErrorWatcher using the module's
 * provideTvLastActivityTracker$PlayPlex_androidRelease method. get() forwards the stored module
 * and watcher provider to the static provideInstance, which resolves the watcher and calls the
 * static proxy; the proxy rejects a null tracker. The watcher itself is what the
 * TvActivityLifecycleErrorWatcher factory in this package produces from an Application.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.error.TvActivityLifecycleErrorWatcher;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideTvLastActivityTrackerFactory implements Factory<TvLastActivityTracker> {
  private final TvModule module;

  /**
   * The watcher is resolved only when get() runs, so building this factory does not create a
   * watcher.
   */
  private final Provider<TvActivityLifecycleErrorWatcher> tvActivityErrorWatcherProvider;

  public TvModule_ProvideTvLastActivityTrackerFactory(TvModule module, Provider<TvActivityLifecycleErrorWatcher> tvActivityErrorWatcherProvider) {
    this.module = module;
    this.tvActivityErrorWatcherProvider = tvActivityErrorWatcherProvider;
  }

  @Override
  public TvLastActivityTracker get() {
    return provideInstance(module, tvActivityErrorWatcherProvider);
  }

  public static TvLastActivityTracker provideInstance(TvModule module, Provider<TvActivityLifecycleErrorWatcher> tvActivityErrorWatcherProvider) {
    // A failure while obtaining the watcher propagates out of get() before the module method runs.
    return proxyProvideTvLastActivityTracker$PlayPlex_androidRelease(module, tvActivityErrorWatcherProvider.get());
  }

  public static TvModule_ProvideTvLastActivityTrackerFactory create(TvModule module, Provider<TvActivityLifecycleErrorWatcher> tvActivityErrorWatcherProvider) {
    return new TvModule_ProvideTvLastActivityTrackerFactory(module, tvActivityErrorWatcherProvider);
  }

  public static TvLastActivityTracker proxyProvideTvLastActivityTracker$PlayPlex_androidRelease(TvModule instance, TvActivityLifecycleErrorWatcher tvActivityErrorWatcher) {
    // checkNotNull throws with this message if the module returns a null tracker.
    return Preconditions.checkNotNull(instance.provideTvLastActivityTracker$PlayPlex_androidRelease(tvActivityErrorWatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
