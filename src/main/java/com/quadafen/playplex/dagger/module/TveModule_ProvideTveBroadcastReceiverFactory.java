/*
 * Supplies a TveBroadcastReceiver by resolving a Tracker and passing it to
 * TveModule.provideTveBroadcastReceiver. Each get repeats both steps, and a null receiver throws.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tve.TveBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TveModule_ProvideTveBroadcastReceiverFactory implements Factory<TveBroadcastReceiver> {
  private final TveModule module;

  /**
   * Read only inside get, so the Tracker is obtained on each build and not when the factory is
   * created.
   */
  private final Provider<Tracker> trackerProvider;

  public TveModule_ProvideTveBroadcastReceiverFactory(TveModule module, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TveBroadcastReceiver get() {
    return provideInstance(module, trackerProvider);
  }

  public static TveBroadcastReceiver provideInstance(TveModule module, Provider<Tracker> trackerProvider) {
    return proxyProvideTveBroadcastReceiver(module, trackerProvider.get());
  }

  public static TveModule_ProvideTveBroadcastReceiverFactory create(TveModule module, Provider<Tracker> trackerProvider) {
    return new TveModule_ProvideTveBroadcastReceiverFactory(module, trackerProvider);
  }

  public static TveBroadcastReceiver proxyProvideTveBroadcastReceiver(TveModule instance, Tracker tracker) {
    // checkNotNull makes a null receiver fail here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTveBroadcastReceiver(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
