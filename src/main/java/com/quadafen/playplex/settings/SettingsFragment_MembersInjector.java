/*
 * Fills the injected fields of a SettingsFragment from four providers held since construction.
 * injectMembers reads one value from each provider on every call. It hands the crash reporter to
 * BaseFragment_MembersInjector first, then assigns the settings view model, the help section view
 * model and the navigator straight to the fragment's fields, which therefore cannot be private.
 * The static inject methods let each field be set on its own.
 */
package com.quadafen.playplex.settings;

import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<HelpSectionViewModel> helpSectionViewModelProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  public SettingsFragment_MembersInjector(
      Provider<CrashReporting> crashReportingProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HelpSectionViewModel> helpSectionViewModelProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.helpSectionViewModelProvider = helpSectionViewModelProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
  }

  /**
   * Keeps the providers without reading any of them; nothing is obtained until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<CrashReporting> crashReportingProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HelpSectionViewModel> helpSectionViewModelProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider) {
    return new SettingsFragment_MembersInjector(
        crashReportingProvider,
        settingsViewModelProvider,
        helpSectionViewModelProvider,
        settingsNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each get() is called once per injection, so whether fragments share an instance depends on
    // the provider's scope, not on this class.
    BaseFragment_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectHelpSectionViewModel(instance, helpSectionViewModelProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
  }

  public static void injectSettingsViewModel(SettingsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectHelpSectionViewModel(SettingsFragment instance,
      HelpSectionViewModel helpSectionViewModel) {
    instance.helpSectionViewModel = helpSectionViewModel;
  }

  public static void injectSettingsNavigator(SettingsFragment instance,
      SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }
}
