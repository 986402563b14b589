/*
 * Supplies the FireTveErrorViewModel by feeding a GuidedStepFragmentManager and an
 * ObservableLifecycle into the error module's provideFireTveViewModel. The factory keeps the
 * module and one Provider for each input. Every get resolves both providers and calls the module
 * through proxyProvideFireTveViewModel, which throws if the result is null. The scoping of the two
 * inputs decides whether the view model shares them with other consumers.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorViewModel;
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory implements Factory<FireTveErrorViewModel> {
  private final TvFireTveErrorActivityModule module;

  /**
   * Resolved only on each get, so building the factory creates no manager or lifecycle.
   */
  private final Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  public TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory(TvFireTveErrorActivityModule module, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    this.module = module;
    this.guidedStepFragmentManagerProvider = guidedStepFragmentManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public FireTveErrorViewModel get() {
    return provideInstance(module, guidedStepFragmentManagerProvider, lifecycleProvider);
  }

  public static FireTveErrorViewModel provideInstance(TvFireTveErrorActivityModule module, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    // The manager is fetched before the lifecycle, matching the module method's parameter order;
    // the module then builds the view model and registers it with that lifecycle through observe.
    return proxyProvideFireTveViewModel(module, guidedStepFragmentManagerProvider.get(), lifecycleProvider.get());
  }

  public static TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory create(TvFireTveErrorActivityModule module, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    return new TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory(module, guidedStepFragmentManagerProvider, lifecycleProvider);
  }

  public static FireTveErrorViewModel proxyProvideFireTveViewModel(TvFireTveErrorActivityModule instance, GuidedStepFragmentManager guidedStepFragmentManager, ObservableLifecycle lifecycle) {
    return Preconditions.checkNotNull(instance.provideFireTveViewModel(guidedStepFragmentManager, lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
