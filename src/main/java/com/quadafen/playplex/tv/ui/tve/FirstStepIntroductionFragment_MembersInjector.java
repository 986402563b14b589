/*
 * Fills the injected fields of a FirstStepIntroductionFragment from six providers kept since
 * construction. injectMembers resolves each provider once per call, in a fixed order. It writes
 * the five fields set by TveFlowGuidedStepFragment_MembersInjector's static setters before its own
 * firstIntroductionsViewMode field. No state is kept between calls, so one injector can fill many
 * fragments.
 */
package com.quadafen.playplex.tv.ui.tve;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.GuidedStepActionColors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstStepIntroductionFragment_MembersInjector implements MembersInjector<FirstStepIntroductionFragment> {
  private final Provider<GuidedStepActionColors> colorsProvider;

  private final Provider<TveFlow> tveFlowProvider;

  private final Provider<TveNavigator> tveNavigatorProvider;

  private final Provider<TveProviderStatus> providerStatusProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  /**
   * Supplies the value stored in the fragment's firstIntroductionsViewMode field; the provider and
   * setter names follow that field name as it stands.
   */
  private final Provider<FirstIntroductionStepViewModel> firstIntroductionsViewModeProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs, and a null provider
   * surfaces there as a NullPointerException.
   */
  public FirstStepIntroductionFragment_MembersInjector(
      Provider<GuidedStepActionColors> colorsProvider, Provider<TveFlow> tveFlowProvider,
      Provider<TveNavigator> tveNavigatorProvider,
      Provider<TveProviderStatus> providerStatusProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<FirstIntroductionStepViewModel> firstIntroductionsViewModeProvider) {
    this.colorsProvider = colorsProvider;
    this.tveFlowProvider = tveFlowProvider;
    this.tveNavigatorProvider = tveNavigatorProvider;
    this.providerStatusProvider = providerStatusProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
    this.firstIntroductionsViewModeProvider = firstIntroductionsViewModeProvider;
  }

  /**
   * Same parameter order as the constructor; all six type arguments differ, so a misplaced
   * provider is a compile error.
   */
  public static MembersInjector<FirstStepIntroductionFragment> create(
      Provider<GuidedStepActionColors> colorsProvider, Provider<TveFlow> tveFlowProvider,
      Provider<TveNavigator> tveNavigatorProvider,
      Provider<TveProviderStatus> providerStatusProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<FirstIntroductionStepViewModel> firstIntroductionsViewModeProvider) {
    return new FirstStepIntroductionFragment_MembersInjector(colorsProvider, tveFlowProvider, tveNavigatorProvider, providerStatusProvider, playPlexBuildConfigProvider, firstIntroductionsViewModeProvider);
  }

  @Override
  public void injectMembers(FirstStepIntroductionFragment instance) {
    // These five calls must match the static setters of TveFlowGuidedStepFragment_MembersInjector
    // one for one; a new setter there is not picked up here automatically. If a provider throws
    // partway, the fields written before it stay set and the later ones stay unset.
    TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, tveFlowProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, tveNavigatorProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, providerStatusProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, playPlexBuildConfigProvider.get());
    injectFirstIntroductionsViewMode(instance, firstIntroductionsViewModeProvider.get());
  }

  /**
   * Assigns straight to the field, which must therefore be visible from this package; any value
   * passed, including null, is stored as given.
   */
  public static void injectFirstIntroductionsViewMode(FirstStepIntroductionFragment instance,
      FirstIntroductionStepViewModel firstIntroductionsViewMode) {
    instance.firstIntroductionsViewMode = firstIntroductionsViewMode;
  }
}
