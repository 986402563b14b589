/*
 * Sets a SettingsGridFragment's view model, navigation event dispatcher and crash reporting from
 * three providers. The constructor, or create, only stores the providers. injectMembers resolves
 * them in a fixed order and writes each value through a matching static helper. Unlike the player
 * activity injector, crash reporting here is assigned by this class's own helper to a field
 * reached directly on the fragment.
 */
package com.quadafen.playplex.tv.settings;

import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGridFragment_MembersInjector implements MembersInjector<SettingsGridFragment> {
  private final Provider<SettingsGridViewModel> settingsViewModelProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  /**
   * Nothing is resolved here, and null providers are not checked. A null one surfaces as a
   * NullPointerException on the first injection.
   */
  public SettingsGridFragment_MembersInjector(
      Provider<SettingsGridViewModel> settingsViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  public static MembersInjector<SettingsGridFragment> create(
      Provider<SettingsGridViewModel> settingsViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new SettingsGridFragment_MembersInjector(settingsViewModelProvider, navigationEventDispatcherProvider, crashReportingProvider);
  }

  @Override
  public void injectMembers(SettingsGridFragment instance) {
    // The order is view model, then dispatcher, then crash reporting, each resolved once per call.
    // A failure partway leaves the later fields unset, so crash reporting is the last one written.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectNavigationEventDispatcher(instance, navigationEventDispatcherProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
  }

  public static void injectSettingsViewModel(SettingsGridFragment instance,
      SettingsGridViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectNavigationEventDispatcher(SettingsGridFragment instance,
      NavigationEventDispatcher navigationEventDispatcher) {
    instance.navigationEventDispatcher = navigationEventDispatcher;
  }

  /**
   * Writes the fragment's own crashReporting field directly rather than going through another
   * injector. Calling it again replaces the previous value.
   */
  public static void injectCrashReporting(SettingsGridFragment instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }
}
