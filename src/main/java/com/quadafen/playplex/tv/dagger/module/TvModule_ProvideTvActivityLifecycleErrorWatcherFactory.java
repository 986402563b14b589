/*
 * Creates a TvActivityLifecycleErrorWatcher by passing the Android Application from its provider
 * to the module's provideTvActivityLifecycleErrorWatcher$PlayPlex_androidRelease method. It also
 * checks the result for null. The TvLastActivityTracker factory in this package takes a provider
 * of this watcher type. That tracker sees the same watcher only if its provider reuses one, since
 * this factory calls the module on every get().
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Application;
import com.quadafen.playplex.tv.error.TvActivityLifecycleErrorWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideTvActivityLifecycleErrorWatcherFactory implements Factory<TvActivityLifecycleErrorWatcher> {
  private final TvModule module;

  private final Provider<Application> applicationProvider;

  public TvModule_ProvideTvActivityLifecycleErrorWatcherFactory(TvModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TvActivityLifecycleErrorWatcher get() {
    return provideInstance(module, applicationProvider);
  }

  public static TvActivityLifecycleErrorWatcher provideInstance(TvModule module, Provider<Application> applicationProvider) {
    // The Application is resolved on each call. If its provider throws, the module method is not
    // reached.
    return proxyProvideTvActivityLifecycleErrorWatcher$PlayPlex_androidRelease(module, applicationProvider.get());
  }

  public static TvModule_ProvideTvActivityLifecycleErrorWatcherFactory create(TvModule module, Provider<Application> applicationProvider) {
    return new TvModule_ProvideTvActivityLifecycleErrorWatcherFactory(module, applicationProvider);
  }

  public static TvActivityLifecycleErrorWatcher proxyProvideTvActivityLifecycleErrorWatcher$PlayPlex_androidRelease(TvModule instance, Application application) {
    // A null watcher causes checkNotNull to throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTvActivityLifecycleErrorWatcher$PlayPlex_androidRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
