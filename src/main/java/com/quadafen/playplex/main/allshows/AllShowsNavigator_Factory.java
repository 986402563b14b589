/*
 * Supplies AllShowsNavigator instances to dagger. The factory keeps a provider for each
 * constructor argument and builds a new navigator from fresh provider values on every get.
 */
package com.quadafen.playplex.main.allshows;

import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.ui.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllShowsNavigator_Factory implements Factory<AllShowsNavigator> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  public AllShowsNavigator_Factory(Provider<Navigator> navigatorProvider, Provider<Toaster> toasterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public AllShowsNavigator get() {
    // Each call asks both providers again, so the factory itself caches nothing.
    return provideInstance(navigatorProvider, toasterProvider);
  }

  public static AllShowsNavigator provideInstance(Provider<Navigator> navigatorProvider, Provider<Toaster> toasterProvider) {
    return new AllShowsNavigator(navigatorProvider.get(), toasterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AllShowsNavigator_Factory create(Provider<Navigator> navigatorProvider, Provider<Toaster> toasterProvider) {
    return new AllShowsNavigator_Factory(navigatorProvider, toasterProvider);
  }

  /**
   * Builds a navigator straight from values already in hand and skips the providers.
   */
  public static AllShowsNavigator newAllShowsNavigator(Navigator navigator, Toaster toaster) {
    return new AllShowsNavigator(navigator, toaster);
  }
}
