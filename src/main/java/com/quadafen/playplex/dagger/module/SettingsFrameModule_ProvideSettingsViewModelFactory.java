/*
 * Builds a SettingsViewModel through SettingsFrameModule from a Tracker, an ObservableLifecycle, a
 * SettingsTveViewModel, a PlaybackConfig and a SettingsViewModelInitialValues. All five stay
 * behind providers until get() runs. get() passes them to provideInstance, which resolves them in
 * parameter order and hands the values to proxyProvideSettingsViewModel. That method calls the
 * module and turns a null result into a NullPointerException. Nothing is cached, so every get()
 * repeats all five lookups and the module call.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.settings.SettingsTveViewModel;
import com.quadafen.playplex.settings.SettingsViewModel;
import com.quadafen.playplex.settings.SettingsViewModelInitialValues;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFrameModule_ProvideSettingsViewModelFactory
    implements Factory<SettingsViewModel> {
  private final SettingsFrameModule module;

  private final Provider<Tracker> trackerProvider;

  /**
   * Resolved per get() and passed to the module as viewLifecycle.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  /**
   * Resolved per get() and passed to the module as tveSignOutViewModel.
   */
  private final Provider<SettingsTveViewModel> tveViewModelProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<SettingsViewModelInitialValues> initialValuesProvider;

  /**
   * Assignment only; no provider is called here, so none of the five dependencies has to be built
   * yet.
   */
  public SettingsFrameModule_ProvideSettingsViewModelFactory(
      SettingsFrameModule module,
      Provider<Tracker> trackerProvider,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<SettingsTveViewModel> tveViewModelProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<SettingsViewModelInitialValues> initialValuesProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.tveViewModelProvider = tveViewModelProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.initialValuesProvider = initialValuesProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(
        module,
        trackerProvider,
        lifecycleProvider,
        tveViewModelProvider,
        playbackConfigProvider,
        initialValuesProvider);
  }

  public static SettingsViewModel provideInstance(
      SettingsFrameModule module,
      Provider<Tracker> trackerProvider,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<SettingsTveViewModel> tveViewModelProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<SettingsViewModelInitialValues> initialValuesProvider) {
    // Argument order fixes the lookup order: tracker, lifecycle, TVE view model, playback config,
    // initial values. An exception from one skips the rest and the module call.
    return proxyProvideSettingsViewModel(
        module,
        trackerProvider.get(),
        lifecycleProvider.get(),
        tveViewModelProvider.get(),
        playbackConfigProvider.get(),
        initialValuesProvider.get());
  }

  public static SettingsFrameModule_ProvideSettingsViewModelFactory create(
      SettingsFrameModule module,
      Provider<Tracker> trackerProvider,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<SettingsTveViewModel> tveViewModelProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<SettingsViewModelInitialValues> initialValuesProvider) {
    return new SettingsFrameModule_ProvideSettingsViewModelFactory(
        module,
        trackerProvider,
        lifecycleProvider,
        tveViewModelProvider,
        playbackConfigProvider,
        initialValuesProvider);
  }

  /**
   * The parameter names differ from the provider fields, but the positions match the order used in
   * provideInstance. A null from provideSettingsViewModel makes checkNotNull throw with the
   * message below.
   */
  public static SettingsViewModel proxyProvideSettingsViewModel(
      SettingsFrameModule instance,
      Tracker tracker,
      ObservableLifecycle viewLifecycle,
      SettingsTveViewModel tveSignOutViewModel,
      PlaybackConfig playbackConfig,
      SettingsViewModelInitialValues initialValues) {
    return Preconditions.checkNotNull(
        instance.provideSettingsViewModel(
            tracker,
            viewLifecycle,
            tveSignOutViewModel,
            playbackConfig,
            initialValues),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
