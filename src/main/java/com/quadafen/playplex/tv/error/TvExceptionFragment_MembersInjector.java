/*
 * Fills a TvExceptionFragment's navigator, toaster and connectivities fields from three providers.
 * injectMembers resolves each provider in turn and hands the value to a static setter for that
 * field. The setters write the fields directly, so those fields must be visible within this
 * package.
 */
package com.quadafen.playplex.tv.error;

import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.Connectivities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvExceptionFragment_MembersInjector implements MembersInjector<TvExceptionFragment> {
  private final Provider<TvNavigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  public TvExceptionFragment_MembersInjector(Provider<TvNavigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<Connectivities> connectivitiesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
    this.connectivitiesProvider = connectivitiesProvider;
  }

  public static MembersInjector<TvExceptionFragment> create(Provider<TvNavigator> navigatorProvider,
      Provider<Toaster> toasterProvider, Provider<Connectivities> connectivitiesProvider) {
    return new TvExceptionFragment_MembersInjector(navigatorProvider, toasterProvider, connectivitiesProvider);
  }

  @Override
  public void injectMembers(TvExceptionFragment instance) {
    // Order is navigator, then toaster, then connectivities. Each provider is asked once per call,
    // so injecting the same fragment twice replaces all three values.
    injectNavigator(instance, navigatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectConnectivities(instance, connectivitiesProvider.get());
  }

  /**
   * Static, so a caller can set just this field from a ready value without the providers. No null
   * check is made on the value.
   */
  public static void injectNavigator(TvExceptionFragment instance, TvNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectToaster(TvExceptionFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectConnectivities(TvExceptionFragment instance,
      Connectivities connectivities) {
    instance.connectivities = connectivities;
  }
}
