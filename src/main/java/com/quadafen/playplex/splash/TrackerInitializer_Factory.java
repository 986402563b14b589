/*
 * Builds TrackerInitializer objects for Dagger from six providers. get delegates to
 * provideInstance, which wraps the four tracker providers in Lazy holders and reads the build
 * config and application right away. create only stores the providers, and newTrackerInitializer
 * takes ready-made values instead of providers.
 */
package com.quadafen.playplex.splash;

import android.app.Application;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.reporting.tracker.BentoTracker;
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker;
import com.quadafen.playplex.reporting.tracker.MixPanelTracker;
import com.quadafen.playplex.reporting.tracker.UserHistoryTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerInitializer_Factory implements Factory<TrackerInitializer> {
  /**
   * The four tracker providers are kept unresolved, and nothing is fetched from them until a
   * TrackerInitializer is built.
   */
  private final Provider<MegaBeaconTracker> megaBeaconTrackerProvider;

  private final Provider<UserHistoryTracker> userHistoryTrackerProvider;

  private final Provider<BentoTracker> bentoTrackerProvider;

  private final Provider<MixPanelTracker> mixPanelTrackerProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  private final Provider<Application> applicationProvider;

  public TrackerInitializer_Factory(Provider<MegaBeaconTracker> megaBeaconTrackerProvider,
      Provider<UserHistoryTracker> userHistoryTrackerProvider,
      Provider<BentoTracker> bentoTrackerProvider,
      Provider<MixPanelTracker> mixPanelTrackerProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<Application> applicationProvider) {
    this.megaBeaconTrackerProvider = megaBeaconTrackerProvider;
    this.userHistoryTrackerProvider = userHistoryTrackerProvider;
    this.bentoTrackerProvider = bentoTrackerProvider;
    this.mixPanelTrackerProvider = mixPanelTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackerInitializer get() {
    return provideInstance(
        megaBeaconTrackerProvider,
        userHistoryTrackerProvider,
        bentoTrackerProvider,
        mixPanelTrackerProvider,
        buildConfigProvider,
        applicationProvider);
  }

  public static TrackerInitializer provideInstance(
      Provider<MegaBeaconTracker> megaBeaconTrackerProvider,
      Provider<UserHistoryTracker> userHistoryTrackerProvider,
      Provider<BentoTracker> bentoTrackerProvider,
      Provider<MixPanelTracker> mixPanelTrackerProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<Application> applicationProvider) {
    // DoubleCheck.lazy defers each tracker until its Lazy is first read, then returns that same
    // object on later reads, so a tracker that is never read is never requested from its provider.
    // The build config and application providers are called now, once per instance built.
    return new TrackerInitializer(
        DoubleCheck.lazy(megaBeaconTrackerProvider),
        DoubleCheck.lazy(userHistoryTrackerProvider),
        DoubleCheck.lazy(bentoTrackerProvider),
        DoubleCheck.lazy(mixPanelTrackerProvider),
        buildConfigProvider.get(),
        applicationProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so creating the factory requests no tracker,
   * config or application.
   */
  public static TrackerInitializer_Factory create(
      Provider<MegaBeaconTracker> megaBeaconTrackerProvider,
      Provider<UserHistoryTracker> userHistoryTrackerProvider,
      Provider<BentoTracker> bentoTrackerProvider,
      Provider<MixPanelTracker> mixPanelTrackerProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<Application> applicationProvider) {
    return new TrackerInitializer_Factory(
        megaBeaconTrackerProvider,
        userHistoryTrackerProvider,
        bentoTrackerProvider,
        mixPanelTrackerProvider,
        buildConfigProvider,
        applicationProvider);
  }

  /**
   * Skips the providers and the DoubleCheck wrapping: the caller passes Lazy holders and values it
   * already has, and they go to the constructor as given.
   */
  public static TrackerInitializer newTrackerInitializer(
      Lazy<MegaBeaconTracker> megaBeaconTracker,
      Lazy<UserHistoryTracker> userHistoryTracker,
      Lazy<BentoTracker> bentoTracker,
      Lazy<MixPanelTracker> mixPanelTracker,
      PlayPlexBuildConfig buildConfig,
      Application application) {
    return new TrackerInitializer(
        megaBeaconTracker,
        userHistoryTracker,
        bentoTracker,
        mixPanelTracker,
        buildConfig,
        application);
  }
}
