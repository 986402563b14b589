/*
 * Fills the Navigator, Toaster and Connectivities fields of an ExceptionActivity that already
 * exists, for Dagger. injectMembers reads one value from each provider and hands it to a static
 * setter, in that order. The setters write the fields directly, so those fields must stay
 * reachable from this package and cannot be private. The activity has to be constructed before
 * injection runs, because this class only assigns fields and never creates the activity.
 */
package com.quadafen.playplex.error;

import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.Connectivities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionActivity_MembersInjector implements MembersInjector<ExceptionActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  public ExceptionActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<Connectivities> connectivitiesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
    this.connectivitiesProvider = connectivitiesProvider;
  }

  public static MembersInjector<ExceptionActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<Connectivities> connectivitiesProvider) {
    return new ExceptionActivity_MembersInjector(navigatorProvider, toasterProvider, connectivitiesProvider);
  }

  @Override
  public void injectMembers(ExceptionActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectConnectivities(instance, connectivitiesProvider.get());
  }

  /**
   * Public and static, so a field can be set with a value that is already available, without a
   * provider.
   */
  public static void injectNavigator(ExceptionActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectToaster(ExceptionActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectConnectivities(ExceptionActivity instance, Connectivities connectivities) {
    instance.connectivities = connectivities;
  }
}
