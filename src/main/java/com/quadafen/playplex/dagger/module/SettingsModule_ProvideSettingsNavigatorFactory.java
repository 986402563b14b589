/*
 * Supplies a SettingsNavigator through SettingsModule from FragmentTransactions, CustomerSupport
 * and a Navigator, each resolved from its provider when get() is called. get() delegates to
 * provideInstance, which resolves the three values and passes them to
 * proxyProvideSettingsNavigator. That method calls the module and rejects a null result. No
 * navigator is kept, so each get() reaches the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.settings.SettingsNavigator;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.utils.FragmentTransactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsNavigatorFactory
    implements Factory<SettingsNavigator> {
  private final SettingsModule module;

  /**
   * Resolved on every get(), so a navigator built later receives whatever this provider returns at
   * that time.
   */
  private final Provider<FragmentTransactions> fragmentTransactionsProvider;

  private final Provider<CustomerSupport> customerSupportProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores references only and performs no lookups.
   */
  public SettingsModule_ProvideSettingsNavigatorFactory(
      SettingsModule module,
      Provider<FragmentTransactions> fragmentTransactionsProvider,
      Provider<CustomerSupport> customerSupportProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.fragmentTransactionsProvider = fragmentTransactionsProvider;
    this.customerSupportProvider = customerSupportProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SettingsNavigator get() {
    return provideInstance(
        module, fragmentTransactionsProvider, customerSupportProvider, navigatorProvider);
  }

  public static SettingsNavigator provideInstance(
      SettingsModule module,
      Provider<FragmentTransactions> fragmentTransactionsProvider,
      Provider<CustomerSupport> customerSupportProvider,
      Provider<Navigator> navigatorProvider) {
    // Resolves fragment transactions, then customer support, then the navigator, in argument
    // order. A failure in an earlier lookup prevents the later ones.
    return proxyProvideSettingsNavigator(
        module, fragmentTransactionsProvider.get(), customerSupportProvider.get(), navigatorProvider.get());
  }

  public static SettingsModule_ProvideSettingsNavigatorFactory create(
      SettingsModule module,
      Provider<FragmentTransactions> fragmentTransactionsProvider,
      Provider<CustomerSupport> customerSupportProvider,
      Provider<Navigator> navigatorProvider) {
    return new SettingsModule_ProvideSettingsNavigatorFactory(
        module, fragmentTransactionsProvider, customerSupportProvider, navigatorProvider);
  }

  /**
   * Direct entry point for resolved values. A null from provideSettingsNavigator makes
   * checkNotNull throw a NullPointerException with the message below.
   */
  public static SettingsNavigator proxyProvideSettingsNavigator(
      SettingsModule instance,
      FragmentTransactions fragmentTransactions,
      CustomerSupport customerSupport,
      Navigator navigator) {
    return Preconditions.checkNotNull(
        instance.provideSettingsNavigator(fragmentTransactions, customerSupport, navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
