/*
 * Builds a FireTveNavigator for injection by handing four dependencies to the module's
 * provideFireTveNavigator. The constructor, or the static create, only stores the module and four
 * Providers. Each get then runs provideInstance, which resolves each Provider once and passes the
 * values to proxyProvideFireTveNavigator. That last step calls the module method and turns a null
 * result into an exception. Nothing is cached here, so every get repeats the whole chain.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.tve.FireTveNavigator;
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.utils.FragmentTransactions;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvFireTveActivityModule_ProvideFireTveNavigatorFactory implements Factory<FireTveNavigator> {
  private final TvFireTveActivityModule module;

  /**
   * The providers are stored unresolved and are asked for values only inside each get, once per
   * call.
   */
  private final Provider<FragmentTransactions> fragmentTransactionsProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider;

  public TvFireTveActivityModule_ProvideFireTveNavigatorFactory(TvFireTveActivityModule module, Provider<FragmentTransactions> fragmentTransactionsProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<IntentFactory> intentFactoryProvider, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider) {
    this.module = module;
    this.fragmentTransactionsProvider = fragmentTransactionsProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.guidedStepFragmentManagerProvider = guidedStepFragmentManagerProvider;
  }

  @Override
  public FireTveNavigator get() {
    // Routes through the static provideInstance, so get and a direct static call build the
    // navigator the same way.
    return provideInstance(module, fragmentTransactionsProvider, tveAuthenticationServiceProvider, intentFactoryProvider, guidedStepFragmentManagerProvider);
  }

  public static FireTveNavigator provideInstance(TvFireTveActivityModule module, Provider<FragmentTransactions> fragmentTransactionsProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<IntentFactory> intentFactoryProvider, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider) {
    // Java evaluates these arguments left to right, so the fragment transactions are fetched first
    // and the guided step fragment manager last; if any provider throws, the module method is
    // never called.
    return proxyProvideFireTveNavigator(module, fragmentTransactionsProvider.get(), tveAuthenticationServiceProvider.get(), intentFactoryProvider.get(), guidedStepFragmentManagerProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only shows up as a
   * NullPointerException on the first get.
   */
  public static TvFireTveActivityModule_ProvideFireTveNavigatorFactory create(TvFireTveActivityModule module, Provider<FragmentTransactions> fragmentTransactionsProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<IntentFactory> intentFactoryProvider, Provider<GuidedStepFragmentManager> guidedStepFragmentManagerProvider) {
    return new TvFireTveActivityModule_ProvideFireTveNavigatorFactory(module, fragmentTransactionsProvider, tveAuthenticationServiceProvider, intentFactoryProvider, guidedStepFragmentManagerProvider);
  }

  public static FireTveNavigator proxyProvideFireTveNavigator(TvFireTveActivityModule instance, FragmentTransactions fragmentTransactions, ITveAuthenticationService tveAuthenticationService, IntentFactory intentFactory, GuidedStepFragmentManager guidedStepFragmentManager) {
    return Preconditions.checkNotNull(instance.provideFireTveNavigator(fragmentTransactions, tveAuthenticationService, intentFactory, guidedStepFragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
