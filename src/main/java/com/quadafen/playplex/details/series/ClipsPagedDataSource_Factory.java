/*
 * Builds ClipsPagedDataSource objects for Dagger from three providers: the clips use case, the
 * pagination config and the series item. get resolves all three and calls the constructor, so each
 * call produces a new data source. newClipsPagedDataSource skips providers for callers that
 * already hold the values.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipsPagedDataSource_Factory implements Factory<ClipsPagedDataSource> {
  private final Provider<GetClipsUseCase> getClipsUseCaseProvider;

  private final Provider<PaginationConfigProvider> paginationConfigProvider;

  private final Provider<SeriesItem> seriesProvider;

  public ClipsPagedDataSource_Factory(
      Provider<GetClipsUseCase> getClipsUseCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<SeriesItem> seriesProvider) {
    this.getClipsUseCaseProvider = getClipsUseCaseProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.seriesProvider = seriesProvider;
  }

  /**
   * Nothing is cached, so two get calls give two distinct data sources, each built from whatever
   * its providers return at that moment.
   */
  @Override
  public ClipsPagedDataSource get() {
    return provideInstance(getClipsUseCaseProvider, paginationConfigProvider, seriesProvider);
  }

  public static ClipsPagedDataSource provideInstance(
      Provider<GetClipsUseCase> getClipsUseCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<SeriesItem> seriesProvider) {
    // Providers are resolved left to right in constructor-argument order; if one throws, no data
    // source is built.
    return new ClipsPagedDataSource(getClipsUseCaseProvider.get(), paginationConfigProvider.get(), seriesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static ClipsPagedDataSource_Factory create(
      Provider<GetClipsUseCase> getClipsUseCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<SeriesItem> seriesProvider) {
    return new ClipsPagedDataSource_Factory(getClipsUseCaseProvider, paginationConfigProvider, seriesProvider);
  }

  public static ClipsPagedDataSource newClipsPagedDataSource(GetClipsUseCase getClipsUseCase, PaginationConfigProvider paginationConfigProvider, SeriesItem series) {
    return new ClipsPagedDataSource(getClipsUseCase, paginationConfigProvider, series);
  }
}
