/*
 * Supplies a FireTveViewModel from TvFireTveActivityModule, combining an observable lifecycle, a
 * TVE authentication service, a FireTveNavigator and a TveStatus. get() passes the stored
 * providers to provideInstance, which resolves each one and hands the values to
 * proxyProvideFireTveViewModel. That method calls the module and rejects a null. Each get()
 * repeats the whole path, since this class holds no built view model.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.tve.FireTveNavigator;
import com.quadafen.playplex.tv.firetv.tve.FireTveViewModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvFireTveActivityModule_ProvideFireTveViewModelFactory
    implements Factory<FireTveViewModel> {
  private final TvFireTveActivityModule module;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<ITveAuthenticationService> serviceProvider;

  private final Provider<FireTveNavigator> tveNavigatorProvider;

  private final Provider<TveStatus> tveStatusProvider;

  /**
   * Only stores references; none of the four providers is called here.
   */
  public TvFireTveActivityModule_ProvideFireTveViewModelFactory(
      TvFireTveActivityModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<ITveAuthenticationService> serviceProvider,
      Provider<FireTveNavigator> tveNavigatorProvider,
      Provider<TveStatus> tveStatusProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.tveNavigatorProvider = tveNavigatorProvider;
    this.tveStatusProvider = tveStatusProvider;
  }

  @Override
  public FireTveViewModel get() {
    return provideInstance(
        module, lifecycleProvider, serviceProvider, tveNavigatorProvider, tveStatusProvider);
  }

  public static FireTveViewModel provideInstance(
      TvFireTveActivityModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<ITveAuthenticationService> serviceProvider,
      Provider<FireTveNavigator> tveNavigatorProvider,
      Provider<TveStatus> tveStatusProvider) {
    // Providers resolve left to right, lifecycle first and TVE status last. A provider that throws
    // prevents the later ones from being called and the module from running.
    return proxyProvideFireTveViewModel(
        module,
        lifecycleProvider.get(),
        serviceProvider.get(),
        tveNavigatorProvider.get(),
        tveStatusProvider.get());
  }

  /**
   * Wraps the arguments in a new factory without resolving any dependency.
   */
  public static TvFireTveActivityModule_ProvideFireTveViewModelFactory create(
      TvFireTveActivityModule module,
      Provider<ObservableLifecycle> lifecycleProvider,
      Provider<ITveAuthenticationService> serviceProvider,
      Provider<FireTveNavigator> tveNavigatorProvider,
      Provider<TveStatus> tveStatusProvider) {
    return new TvFireTveActivityModule_ProvideFireTveViewModelFactory(
        module, lifecycleProvider, serviceProvider, tveNavigatorProvider, tveStatusProvider);
  }

  /**
   * Each argument goes straight into the module call, so a caller can supply resolved objects
   * without providers.
   */
  public static FireTveViewModel proxyProvideFireTveViewModel(
      TvFireTveActivityModule instance,
      ObservableLifecycle lifecycle,
      ITveAuthenticationService tveAuthenticationService,
      FireTveNavigator tveNavigator,
      TveStatus tveStatus) {
    // Throws NullPointerException with this message if the module returns null; otherwise the view
    // model is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideFireTveViewModel(
            lifecycle, tveAuthenticationService, tveNavigator, tveStatus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
