/*
 * Supplies MediaRouteViewModel instances to Dagger from a CastManagerProvider and a
 * CastSubjectHolder. get() passes the stored Providers to provideInstance, which resolves both and
 * calls the view model constructor. create stores Providers without resolving them.
 * newMediaRouteViewModel takes ready objects instead.
 */
package com.quadafen.playplex.cast.mediaroutedialog;

import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRouteViewModel_Factory implements Factory<MediaRouteViewModel> {
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  public MediaRouteViewModel_Factory(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    this.castManagerProvider = castManagerProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
  }

  @Override
  public MediaRouteViewModel get() {
    // Every call builds a separate view model; nothing is cached in the factory.
    return provideInstance(castManagerProvider, castSubjectHolderProvider);
  }

  public static MediaRouteViewModel provideInstance(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    // Both Providers are resolved on each call, the cast manager Provider first.
    return new MediaRouteViewModel(castManagerProvider.get(), castSubjectHolderProvider.get());
  }

  public static MediaRouteViewModel_Factory create(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    // No dependency is resolved here, only captured for later get() calls.
    return new MediaRouteViewModel_Factory(castManagerProvider, castSubjectHolderProvider);
  }

  public static MediaRouteViewModel newMediaRouteViewModel(
      CastManagerProvider castManagerProvider, CastSubjectHolder castSubjectHolder) {
    return new MediaRouteViewModel(castManagerProvider, castSubjectHolder);
  }
}
