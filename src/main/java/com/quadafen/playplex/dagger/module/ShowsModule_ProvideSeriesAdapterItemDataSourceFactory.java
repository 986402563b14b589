/*
 * Supplies the series adapter item data source by resolving five dependencies and passing them to
 * ShowsModule.provideSeriesAdapterItemDataSource: the shows use case, pagination config, clip and
 * episode navigation logic, thumbnail image config and Android Resources. create only stores the
 * module and providers. get forwards them to the static provideInstance, which calls each provider
 * once and hands the values to the proxy method that invokes the module and rejects a null result.
 * Because nothing is stored between calls, every get repeats the whole chain.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase;
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic;
import com.quadafen.playplex.main.allshows.SeriesAdapterItemDataSource;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are final and set only in the constructor, so one factory always uses the same module and
 * providers for every request.
 */
public final class ShowsModule_ProvideSeriesAdapterItemDataSourceFactory
    implements Factory<SeriesAdapterItemDataSource> {
  private final ShowsModule module;

  private final Provider<AllShowsModelsUseCase> useCaseProvider;

  private final Provider<PaginationConfigProvider> paginationConfigProvider;

  private final Provider<ClipsEpisodesNavigationLogic> clipsEpisodesNavigationLogicProvider;

  private final Provider<ThumbnailImageConfig> thumbnailImageConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public ShowsModule_ProvideSeriesAdapterItemDataSourceFactory(
      ShowsModule module,
      Provider<AllShowsModelsUseCase> useCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ClipsEpisodesNavigationLogic> clipsEpisodesNavigationLogicProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.clipsEpisodesNavigationLogicProvider = clipsEpisodesNavigationLogicProvider;
    this.thumbnailImageConfigProvider = thumbnailImageConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SeriesAdapterItemDataSource get() {
    // Passes the providers rather than their values so that resolution happens inside
    // provideInstance on each request; two get calls mean two calls to every provider and two
    // module calls.
    return provideInstance(
        module,
        useCaseProvider,
        paginationConfigProvider,
        clipsEpisodesNavigationLogicProvider,
        thumbnailImageConfigProvider,
        resourcesProvider);
  }

  public static SeriesAdapterItemDataSource provideInstance(
      ShowsModule module,
      Provider<AllShowsModelsUseCase> useCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ClipsEpisodesNavigationLogic> clipsEpisodesNavigationLogicProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider,
      Provider<Resources> resourcesProvider) {
    // Providers are asked in parameter order, use case first and Resources last; an exception from
    // any one stops the chain before the module is called.
    return proxyProvideSeriesAdapterItemDataSource(
        module,
        useCaseProvider.get(),
        paginationConfigProvider.get(),
        clipsEpisodesNavigationLogicProvider.get(),
        thumbnailImageConfigProvider.get(),
        resourcesProvider.get());
  }

  public static ShowsModule_ProvideSeriesAdapterItemDataSourceFactory create(
      ShowsModule module,
      Provider<AllShowsModelsUseCase> useCaseProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<ClipsEpisodesNavigationLogic> clipsEpisodesNavigationLogicProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider,
      Provider<Resources> resourcesProvider) {
    return new ShowsModule_ProvideSeriesAdapterItemDataSourceFactory(
        module,
        useCaseProvider,
        paginationConfigProvider,
        clipsEpisodesNavigationLogicProvider,
        thumbnailImageConfigProvider,
        resourcesProvider);
  }

  public static SeriesAdapterItemDataSource proxyProvideSeriesAdapterItemDataSource(
      ShowsModule instance,
      AllShowsModelsUseCase useCase,
      PaginationConfigProvider paginationConfigProvider,
      ClipsEpisodesNavigationLogic clipsEpisodesNavigationLogic,
      ThumbnailImageConfig thumbnailImageConfig,
      Resources resources) {
    // Every argument is passed straight through in the module method's parameter order, and a null
    // return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSeriesAdapterItemDataSource(
            useCase,
            paginationConfigProvider,
            clipsEpisodesNavigationLogic,
            thumbnailImageConfig,
            resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
