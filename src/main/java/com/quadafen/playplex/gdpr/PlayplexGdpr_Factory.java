/*
 * Builds PlayplexGdpr for Dagger from providers of Tracker, TrackerInitializer, TveTrackerToggle
 * and MixPanelActivityTrack. create stores the four providers, and get hands them to
 * provideInstance, which resolves each one and passes the results to the constructor.
 * newPlayplexGdpr skips the providers and takes resolved values.
 */
package com.quadafen.playplex.gdpr;

import com.quadafen.android.gdpr.components.TveTrackerToggle;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.splash.TrackerInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayplexGdpr_Factory implements Factory<PlayplexGdpr> {
  /**
   * Each provider is kept unresolved, so its dependency is looked up only when an instance is
   * built.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackerInitializer> trackerInitializerProvider;

  private final Provider<TveTrackerToggle> tveTrackerToggleProvider;

  private final Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;

  public PlayplexGdpr_Factory(
      Provider<Tracker> trackerProvider,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<TveTrackerToggle> tveTrackerToggleProvider,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider) {
    this.trackerProvider = trackerProvider;
    this.trackerInitializerProvider = trackerInitializerProvider;
    this.tveTrackerToggleProvider = tveTrackerToggleProvider;
    this.mixPanelActivityTrackProvider = mixPanelActivityTrackProvider;
  }

  @Override
  public PlayplexGdpr get() {
    // Each call resolves all four providers again and returns a new PlayplexGdpr; whether the
    // dependencies themselves are shared depends on how the providers are bound.
    return provideInstance(
        trackerProvider, trackerInitializerProvider, tveTrackerToggleProvider, mixPanelActivityTrackProvider);
  }

  public static PlayplexGdpr provideInstance(
      Provider<Tracker> trackerProvider,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<TveTrackerToggle> tveTrackerToggleProvider,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider) {
    // Arguments go in constructor order: tracker, initializer, toggle, activity track.
    return new PlayplexGdpr(
        trackerProvider.get(),
        trackerInitializerProvider.get(),
        tveTrackerToggleProvider.get(),
        mixPanelActivityTrackProvider.get());
  }

  public static PlayplexGdpr_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<TveTrackerToggle> tveTrackerToggleProvider,
      Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider) {
    // create only stores the providers; any failure in resolving them surfaces later, at get.
    return new PlayplexGdpr_Factory(
        trackerProvider, trackerInitializerProvider, tveTrackerToggleProvider, mixPanelActivityTrackProvider);
  }

  public static PlayplexGdpr newPlayplexGdpr(
      Tracker tracker,
      TrackerInitializer trackerInitializer,
      TveTrackerToggle tveTrackerToggle,
      MixPanelActivityTrack mixPanelActivityTrack) {
    return new PlayplexGdpr(tracker, trackerInitializer, tveTrackerToggle, mixPanelActivityTrack);
  }
}
