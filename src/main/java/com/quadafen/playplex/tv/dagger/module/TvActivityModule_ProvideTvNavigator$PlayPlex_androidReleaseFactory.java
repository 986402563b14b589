/*
 * Supplies a TvNavigator by calling TvActivityModule with a device type detector, an intent
 * factory, a last-activity tracker and Alexa preferences. get() routes through provideInstance,
 * which resolves the four providers. It then goes through the proxy, which calls the module and
 * throws if the module returns null. No result is stored, so each get() call reaches the module
 * again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory implements Factory<TvNavigator> {
  private final TvActivityModule module;

  private final Provider<IDeviceTypeDetector> deviceTypeDetectorProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<TvLastActivityTracker> trackerProvider;

  private final Provider<AlexaPreferences> alexaPreferencesProvider;

  /**
   * Stores references only; the four providers are not called until get().
   */
  public TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory(
      TvActivityModule module,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<TvLastActivityTracker> trackerProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider) {
    this.module = module;
    this.deviceTypeDetectorProvider = deviceTypeDetectorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.alexaPreferencesProvider = alexaPreferencesProvider;
  }

  @Override
  public TvNavigator get() {
    return provideInstance(
        module,
        deviceTypeDetectorProvider,
        intentFactoryProvider,
        trackerProvider,
        alexaPreferencesProvider);
  }

  public static TvNavigator provideInstance(
      TvActivityModule module,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<TvLastActivityTracker> trackerProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider) {
    // Arguments resolve left to right: detector, intent factory, tracker, then Alexa preferences.
    // If one provider throws, the later ones are never called and no navigator is built.
    return proxyProvideTvNavigator$PlayPlex_androidRelease(
        module,
        deviceTypeDetectorProvider.get(),
        intentFactoryProvider.get(),
        trackerProvider.get(),
        alexaPreferencesProvider.get());
  }

  /**
   * Builds a new factory around the given module and providers without resolving anything.
   */
  public static TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory create(
      TvActivityModule module,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<TvLastActivityTracker> trackerProvider,
      Provider<AlexaPreferences> alexaPreferencesProvider) {
    return new TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory(
        module,
        deviceTypeDetectorProvider,
        intentFactoryProvider,
        trackerProvider,
        alexaPreferencesProvider);
  }

  /**
   * Accepts resolved values directly, so a caller that already holds the four objects can obtain a
   * navigator without any providers.
   */
  public static TvNavigator proxyProvideTvNavigator$PlayPlex_androidRelease(
      TvActivityModule instance,
      IDeviceTypeDetector deviceTypeDetector,
      IntentFactory intentFactory,
      TvLastActivityTracker tracker,
      AlexaPreferences alexaPreferences) {
    // A null from the module method becomes a NullPointerException with this message, so a null
    // navigator never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideTvNavigator$PlayPlex_androidRelease(
            deviceTypeDetector, intentFactory, tracker, alexaPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
