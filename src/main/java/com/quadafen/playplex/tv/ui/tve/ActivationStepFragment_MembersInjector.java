/*
 * Fills the injected fields of an ActivationStepFragment from six providers stored at
 * construction. Each call to injectMembers asks every provider for a value at that moment. It
 * writes the five fields handled by TveFlowGuidedStepFragment_MembersInjector's static setters
 * first, then activationStepViewModel. The injector keeps no per-fragment state, so one injector
 * can fill any number of fragments.
 */
package com.quadafen.playplex.tv.ui.tve;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.GuidedStepActionColors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationStepFragment_MembersInjector implements MembersInjector<ActivationStepFragment> {
  private final Provider<GuidedStepActionColors> colorsProvider;

  private final Provider<TveFlow> tveFlowProvider;

  private final Provider<TveNavigator> tveNavigatorProvider;

  private final Provider<TveProviderStatus> providerStatusProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  private final Provider<ActivationStepViewModel> activationStepViewModelProvider;

  /**
   * Only stores the providers and never calls get(), so building the injector resolves no
   * dependency; a null provider is accepted here and fails only when injectMembers reaches it.
   */
  public ActivationStepFragment_MembersInjector(Provider<GuidedStepActionColors> colorsProvider,
      Provider<TveFlow> tveFlowProvider, Provider<TveNavigator> tveNavigatorProvider,
      Provider<TveProviderStatus> providerStatusProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<ActivationStepViewModel> activationStepViewModelProvider) {
    this.colorsProvider = colorsProvider;
    this.tveFlowProvider = tveFlowProvider;
    this.tveNavigatorProvider = tveNavigatorProvider;
    this.providerStatusProvider = providerStatusProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
    this.activationStepViewModelProvider = activationStepViewModelProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Each provider has a distinct type argument,
   * so swapping two arguments fails to compile instead of cross-wiring fields.
   */
  public static MembersInjector<ActivationStepFragment> create(
      Provider<GuidedStepActionColors> colorsProvider, Provider<TveFlow> tveFlowProvider,
      Provider<TveNavigator> tveNavigatorProvider,
      Provider<TveProviderStatus> providerStatusProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<ActivationStepViewModel> activationStepViewModelProvider) {
    return new ActivationStepFragment_MembersInjector(colorsProvider, tveFlowProvider, tveNavigatorProvider, providerStatusProvider, playPlexBuildConfigProvider, activationStepViewModelProvider);
  }

  @Override
  public void injectMembers(ActivationStepFragment instance) {
    // The first five fields go through the shared static setters rather than a
    // TveFlowGuidedStepFragment_MembersInjector instance, so a setter added there also needs a
    // provider, constructor and create parameter, and a call here. A null instance throws
    // NullPointerException at this first write, after colorsProvider.get() has already run.
    TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, tveFlowProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, tveNavigatorProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, providerStatusProvider.get());
    TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, playPlexBuildConfigProvider.get());
    injectActivationStepViewModel(instance, activationStepViewModelProvider.get());
  }

  /**
   * Writes the field directly, so activationStepViewModel must stay reachable from this package;
   * being static, it can set the view model without building an injector.
   */
  public static void injectActivationStepViewModel(ActivationStepFragment instance,
      ActivationStepViewModel activationStepViewModel) {
    instance.activationStepViewModel = activationStepViewModel;
  }
}
