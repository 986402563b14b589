/*
 * Creates the TrackingActivityLifeCycleListener by giving a MixPanelActivityTrack and a
 * Workarounds instance to PlayPlexModule.provideLifecycleListener. Both sit behind providers that
 * are only resolved when get() is called, and then go through provideInstance to
 * proxyProvideLifecycleListener. A null listener from the module becomes a NullPointerException
 * instead of being returned.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.Workarounds;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideLifecycleListenerFactory
    implements Factory<TrackingActivityLifeCycleListener> {
  private final PlayPlexModule module;

  private final Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;

  private final Provider<Workarounds> workaroundsProvider;

  /**
   * Stores the providers without resolving them, so the tracking and workaround objects are not
   * built when the factory is.
   */
  public PlayPlexModule_ProvideLifecycleListenerFactory(
      PlayPlexModule module,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider,
      Provider<Workarounds> workaroundsProvider) {
    this.module = module;
    this.mixPanelActivityTrackProvider = mixPanelActivityTrackProvider;
    this.workaroundsProvider = workaroundsProvider;
  }

  @Override
  public TrackingActivityLifeCycleListener get() {
    return provideInstance(module, mixPanelActivityTrackProvider, workaroundsProvider);
  }

  public static TrackingActivityLifeCycleListener provideInstance(
      PlayPlexModule module,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider,
      Provider<Workarounds> workaroundsProvider) {
    // The MixPanel tracker is resolved first, then the workarounds. Each call reaches the module
    // again, so whether the same listener comes back depends on the module and on how the
    // providers are scoped.
    return proxyProvideLifecycleListener(
        module, mixPanelActivityTrackProvider.get(), workaroundsProvider.get());
  }

  public static PlayPlexModule_ProvideLifecycleListenerFactory create(
      PlayPlexModule module,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider,
      Provider<Workarounds> workaroundsProvider) {
    return new PlayPlexModule_ProvideLifecycleListenerFactory(
        module, mixPanelActivityTrackProvider, workaroundsProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; the non-null check still applies.
   */
  public static TrackingActivityLifeCycleListener proxyProvideLifecycleListener(
      PlayPlexModule instance,
      MixPanelActivityTrack mixPanelActivityTrack,
      Workarounds workarounds) {
    return Preconditions.checkNotNull(
        instance.provideLifecycleListener(mixPanelActivityTrack, workarounds),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
