/*
 * Dagger's field injector for CustomMediaRouteControllerDialog. On each call, injectMembers asks
 * the Provider for a MediaRouteViewModel and writes it straight into the dialog's
 * mediaRouteViewModel field.
 */
package com.quadafen.playplex.cast.mediaroutedialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomMediaRouteControllerDialog_MembersInjector
    implements MembersInjector<CustomMediaRouteControllerDialog> {
  private final Provider<MediaRouteViewModel> mediaRouteViewModelProvider;

  public CustomMediaRouteControllerDialog_MembersInjector(
      Provider<MediaRouteViewModel> mediaRouteViewModelProvider) {
    this.mediaRouteViewModelProvider = mediaRouteViewModelProvider;
  }

  public static MembersInjector<CustomMediaRouteControllerDialog> create(
      Provider<MediaRouteViewModel> mediaRouteViewModelProvider) {
    return new CustomMediaRouteControllerDialog_MembersInjector(mediaRouteViewModelProvider);
  }

  @Override
  public void injectMembers(CustomMediaRouteControllerDialog instance) {
    injectMediaRouteViewModel(instance, mediaRouteViewModelProvider.get());
  }

  public static void injectMediaRouteViewModel(CustomMediaRouteControllerDialog instance,
      MediaRouteViewModel mediaRouteViewModel) {
    // This is a direct field write, so the field has to be reachable from this package. The dialog
    // holds no model until injection runs.
    instance.mediaRouteViewModel = mediaRouteViewModel;
  }
}
