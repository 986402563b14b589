/*
 * Creates a HelpSectionViewModel through SettingsFrameModule from a SettingsNavigator and a
 * HelpItemMapper, resolved from their providers each time get() runs. The values pass through
 * provideInstance to proxyProvideHelpSectionViewModel, which calls the module and rejects a null
 * result. Since nothing is cached, each get() can hand back a different view model.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.settings.SettingsNavigator;
import com.quadafen.playplex.settings.helpsection.HelpItemMapper;
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFrameModule_ProvideHelpSectionViewModelFactory
    implements Factory<HelpSectionViewModel> {
  private final SettingsFrameModule module;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  /**
   * HelpItemMapper is the type SettingsFrameModule_ProvideHelpItemMapperFactory builds; this
   * provider is asked for one on every get().
   */
  private final Provider<HelpItemMapper> helpItemMapperProvider;

  /**
   * Only stores the module and providers.
   */
  public SettingsFrameModule_ProvideHelpSectionViewModelFactory(
      SettingsFrameModule module,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<HelpItemMapper> helpItemMapperProvider) {
    this.module = module;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.helpItemMapperProvider = helpItemMapperProvider;
  }

  @Override
  public HelpSectionViewModel get() {
    return provideInstance(module, settingsNavigatorProvider, helpItemMapperProvider);
  }

  public static HelpSectionViewModel provideInstance(
      SettingsFrameModule module,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<HelpItemMapper> helpItemMapperProvider) {
    // The navigator is resolved before the mapper; if the navigator lookup throws, no mapper is
    // requested.
    return proxyProvideHelpSectionViewModel(
        module, settingsNavigatorProvider.get(), helpItemMapperProvider.get());
  }

  public static SettingsFrameModule_ProvideHelpSectionViewModelFactory create(
      SettingsFrameModule module,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<HelpItemMapper> helpItemMapperProvider) {
    return new SettingsFrameModule_ProvideHelpSectionViewModelFactory(
        module, settingsNavigatorProvider, helpItemMapperProvider);
  }

  /**
   * Throws a NullPointerException with the message below when provideHelpSectionViewModel returns
   * null.
   */
  public static HelpSectionViewModel proxyProvideHelpSectionViewModel(
      SettingsFrameModule instance,
      SettingsNavigator settingsNavigator,
      HelpItemMapper helpItemMapper) {
    return Preconditions.checkNotNull(
        instance.provideHelpSectionViewModel(settingsNavigator, helpItemMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
