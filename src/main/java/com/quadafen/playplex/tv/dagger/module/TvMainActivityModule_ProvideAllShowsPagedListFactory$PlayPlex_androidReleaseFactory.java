/*
 * Supplies an AllShowsPagedListFactory by passing an AllShowsDataSource to the main activity
 * module's provideAllShowsPagedListFactory$PlayPlex_androidRelease. Each get resolves the data
 * source provider once and calls the module through the proxy, which returns the result or throws
 * a NullPointerException when it is null.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.tv.home.allshows.AllShowsPagedListFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory implements Factory<AllShowsPagedListFactory> {
  private final TvMainActivityModule module;

  /**
   * Not resolved at construction; every get asks this provider again before calling the module.
   */
  private final Provider<AllShowsDataSource> dataSourceProvider;

  public TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<AllShowsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AllShowsPagedListFactory get() {
    return provideInstance(module, dataSourceProvider);
  }

  public static AllShowsPagedListFactory provideInstance(TvMainActivityModule module, Provider<AllShowsDataSource> dataSourceProvider) {
    return proxyProvideAllShowsPagedListFactory$PlayPlex_androidRelease(module, dataSourceProvider.get());
  }

  public static TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<AllShowsDataSource> dataSourceProvider) {
    return new TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory(module, dataSourceProvider);
  }

  public static AllShowsPagedListFactory proxyProvideAllShowsPagedListFactory$PlayPlex_androidRelease(TvMainActivityModule instance, AllShowsDataSource dataSource) {
    // A null from the module surfaces here, at injection time, rather than later where the paged
    // list factory is used.
    return Preconditions.checkNotNull(instance.provideAllShowsPagedListFactory$PlayPlex_androidRelease(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
