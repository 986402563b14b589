/*
 * Builds MainDataModel for injection from four providers: a home data manager, a thumbnail image
 * config, a live TV download resolver and the MainData store. get and provideInstance resolve
 * every provider on each call and build a new model. create wraps the providers in a factory, and
 * newMainDataModel takes ready values.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.domain.model.ThumbnailImageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDataModel_Factory implements Factory<MainDataModel> {
  /**
   * The providers themselves are held, not their values, so each get resolves them again. Whether
   * that yields shared instances depends on how each provider is bound.
   */
  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<ThumbnailImageConfig> thumbnailImageConfigProvider;

  private final Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider;

  private final Provider<MainData> mainDataProvider;

  public MainDataModel_Factory(Provider<HomeDataManager> homeDataManagerProvider, Provider<ThumbnailImageConfig> thumbnailImageConfigProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainData> mainDataProvider) {
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.thumbnailImageConfigProvider = thumbnailImageConfigProvider;
    this.liveTVDownloadResolverProvider = liveTVDownloadResolverProvider;
    this.mainDataProvider = mainDataProvider;
  }

  @Override
  public MainDataModel get() {
    return provideInstance(homeDataManagerProvider, thumbnailImageConfigProvider, liveTVDownloadResolverProvider, mainDataProvider);
  }

  public static MainDataModel provideInstance(Provider<HomeDataManager> homeDataManagerProvider, Provider<ThumbnailImageConfig> thumbnailImageConfigProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainData> mainDataProvider) {
    // Arguments follow the constructor's order: manager, image config, download resolver, then
    // data store. A new model is returned on every call.
    return new MainDataModel(homeDataManagerProvider.get(), thumbnailImageConfigProvider.get(), liveTVDownloadResolverProvider.get(), mainDataProvider.get());
  }

  public static MainDataModel_Factory create(Provider<HomeDataManager> homeDataManagerProvider, Provider<ThumbnailImageConfig> thumbnailImageConfigProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider, Provider<MainData> mainDataProvider) {
    return new MainDataModel_Factory(homeDataManagerProvider, thumbnailImageConfigProvider, liveTVDownloadResolverProvider, mainDataProvider);
  }

  /**
   * Builds the model straight from the given values, with no provider lookup.
   */
  public static MainDataModel newMainDataModel(HomeDataManager homeDataManager, ThumbnailImageConfig thumbnailImageConfig, LiveTVDownloadResolver liveTVDownloadResolver, MainData mainData) {
    return new MainDataModel(homeDataManager, thumbnailImageConfig, liveTVDownloadResolver, mainData);
  }
}
