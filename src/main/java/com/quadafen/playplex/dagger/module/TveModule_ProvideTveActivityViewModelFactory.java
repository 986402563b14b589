/*
 * Builds a TveActivityViewModel through TveModule.provideTveActivityViewModel from six
 * collaborators: BentoController, TveNavigator, an ITveAuthenticationService, a
 * TveBroadcastReceiver, the support-library LocalBroadcastManager and the lifecycle. The
 * constructor stores a provider for each, and they are resolved only when get runs, in that order.
 * The module's result is checked for null before it is returned.
 */
package com.quadafen.playplex.dagger.module;

import android.support.v4.content.LocalBroadcastManager;
import com.quadafen.playplex.reporting.bento.BentoController;
import com.quadafen.playplex.tve.TveBroadcastReceiver;
import com.quadafen.playplex.tve.TveNavigator;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.views.TveActivityViewModel;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TveModule_ProvideTveActivityViewModelFactory implements Factory<TveActivityViewModel> {
  private final TveModule module;

  private final Provider<BentoController> bentoControllerProvider;

  private final Provider<TveNavigator> tveNavigatorProvider;

  /**
   * Declared as the ITveAuthenticationService interface, so any implementation bound to it can be
   * supplied.
   */
  private final Provider<ITveAuthenticationService> tveServiceProvider;

  /**
   * Resolved through this provider on each build; this class never creates a receiver itself.
   */
  private final Provider<TveBroadcastReceiver> tveBroadcastReceiverProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public TveModule_ProvideTveActivityViewModelFactory(TveModule module, Provider<BentoController> bentoControllerProvider, Provider<TveNavigator> tveNavigatorProvider, Provider<ITveAuthenticationService> tveServiceProvider, Provider<TveBroadcastReceiver> tveBroadcastReceiverProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    this.module = module;
    this.bentoControllerProvider = bentoControllerProvider;
    this.tveNavigatorProvider = tveNavigatorProvider;
    this.tveServiceProvider = tveServiceProvider;
    this.tveBroadcastReceiverProvider = tveBroadcastReceiverProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TveActivityViewModel get() {
    // Each call makes a fresh request to the module with freshly resolved dependencies.
    return provideInstance(module, bentoControllerProvider, tveNavigatorProvider, tveServiceProvider, tveBroadcastReceiverProvider, localBroadcastManagerProvider, lifecycleProvider);
  }

  public static TveActivityViewModel provideInstance(TveModule module, Provider<BentoController> bentoControllerProvider, Provider<TveNavigator> tveNavigatorProvider, Provider<ITveAuthenticationService> tveServiceProvider, Provider<TveBroadcastReceiver> tveBroadcastReceiverProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    // Arguments are evaluated left to right, bento controller first and lifecycle last. If any
    // provider throws, the later ones are skipped and no view model is built.
    return proxyProvideTveActivityViewModel(module, bentoControllerProvider.get(), tveNavigatorProvider.get(), tveServiceProvider.get(), tveBroadcastReceiverProvider.get(), localBroadcastManagerProvider.get(), lifecycleProvider.get());
  }

  public static TveModule_ProvideTveActivityViewModelFactory create(TveModule module, Provider<BentoController> bentoControllerProvider, Provider<TveNavigator> tveNavigatorProvider, Provider<ITveAuthenticationService> tveServiceProvider, Provider<TveBroadcastReceiver> tveBroadcastReceiverProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<ObservableLifecycle> lifecycleProvider) {
    // Static counterpart of the constructor, taking the same seven arguments.
    return new TveModule_ProvideTveActivityViewModelFactory(module, bentoControllerProvider, tveNavigatorProvider, tveServiceProvider, tveBroadcastReceiverProvider, localBroadcastManagerProvider, lifecycleProvider);
  }

  /**
   * Static, for building from already-resolved values without a factory instance.
   */
  public static TveActivityViewModel proxyProvideTveActivityViewModel(TveModule instance, BentoController bentoController, TveNavigator tveNavigator, ITveAuthenticationService tveService, TveBroadcastReceiver tveBroadcastReceiver, LocalBroadcastManager localBroadcastManager, ObservableLifecycle lifecycle) {
    // checkNotNull makes a null view model fail here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTveActivityViewModel(bentoController, tveNavigator, tveService, tveBroadcastReceiver, localBroadcastManager, lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
