/*
 * Builds the paged list of series items by pulling a data source, a pagination config and an
 * exception handler from their providers and handing them to ShowsModule.providePagedList. create
 * only stores the module and providers. get delegates to the static provideInstance, which
 * resolves the providers and passes their values to proxyProvidePagedList, where the module call
 * and the null check happen. No provider is touched until get runs, and nothing is cached here, so
 * each get makes a fresh module call.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.allshows.SeriesAdapterItem;
import com.quadafen.playplex.main.allshows.SeriesAdapterItemDataSource;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;
import com.quadafen.playplex.utils.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsModule_ProvidePagedListFactory implements Factory<PagedList<SeriesAdapterItem>> {
  private final ShowsModule module;
  private final Provider<SeriesAdapterItemDataSource> seriesAdapterItemDataSourceProvider;
  private final Provider<PaginationConfigProvider> paginationConfigProvider;
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public ShowsModule_ProvidePagedListFactory(
      ShowsModule module,
      Provider<SeriesAdapterItemDataSource> seriesAdapterItemDataSourceProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.seriesAdapterItemDataSourceProvider = seriesAdapterItemDataSourceProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PagedList<SeriesAdapterItem> get() {
    // Each call resolves all three providers again and calls the module again; whether the same
    // list comes back depends on those providers and the module.
    return provideInstance(
        module,
        seriesAdapterItemDataSourceProvider,
        paginationConfigProvider,
        exceptionHandlerProvider);
  }

  public static PagedList<SeriesAdapterItem> provideInstance(
      ShowsModule module,
      Provider<SeriesAdapterItemDataSource> seriesAdapterItemDataSourceProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Arguments are evaluated left to right, so the data source is obtained first; if one provider
    // throws, the later ones are never asked and the module is not called.
    return proxyProvidePagedList(
        module,
        seriesAdapterItemDataSourceProvider.get(),
        paginationConfigProvider.get(),
        exceptionHandlerProvider.get());
  }

  public static ShowsModule_ProvidePagedListFactory create(
      ShowsModule module,
      Provider<SeriesAdapterItemDataSource> seriesAdapterItemDataSourceProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new ShowsModule_ProvidePagedListFactory(
        module,
        seriesAdapterItemDataSourceProvider,
        paginationConfigProvider,
        exceptionHandlerProvider);
  }

  public static PagedList<SeriesAdapterItem> proxyProvidePagedList(
      ShowsModule instance,
      SeriesAdapterItemDataSource seriesAdapterItemDataSource,
      PaginationConfigProvider paginationConfigProvider,
      ExceptionHandler exceptionHandler) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null being injected downstream.
    return Preconditions.checkNotNull(
        instance.providePagedList(
            seriesAdapterItemDataSource, paginationConfigProvider, exceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
