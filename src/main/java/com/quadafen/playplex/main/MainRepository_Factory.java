/*
 * Builds MainRepository for injection from providers of the home list use case, the live TV list
 * use case and the live TV download resolver. get and provideInstance resolve each provider every
 * time and return a new repository. create wraps the providers in a factory, and newMainRepository
 * takes ready values.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase;
import com.quadafen.playplex.domain.usecases.HomeListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  /**
   * Supplies the HomeListUseCase that the repository receives as its first constructor argument.
   */
  private final Provider<HomeListUseCase> fetchHomeFeedUseCaseProvider;

  private final Provider<FetchLiveTvListUseCase> fetchLiveTvFeedUseCaseProvider;

  private final Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider;

  public MainRepository_Factory(Provider<HomeListUseCase> fetchHomeFeedUseCaseProvider, Provider<FetchLiveTvListUseCase> fetchLiveTvFeedUseCaseProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider) {
    this.fetchHomeFeedUseCaseProvider = fetchHomeFeedUseCaseProvider;
    this.fetchLiveTvFeedUseCaseProvider = fetchLiveTvFeedUseCaseProvider;
    this.liveTVDownloadResolverProvider = liveTVDownloadResolverProvider;
  }

  @Override
  public MainRepository get() {
    return provideInstance(fetchHomeFeedUseCaseProvider, fetchLiveTvFeedUseCaseProvider, liveTVDownloadResolverProvider);
  }

  public static MainRepository provideInstance(Provider<HomeListUseCase> fetchHomeFeedUseCaseProvider, Provider<FetchLiveTvListUseCase> fetchLiveTvFeedUseCaseProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider) {
    // Providers are resolved left to right, home list, live TV list, then resolver, and one new
    // repository is built from the three values.
    return new MainRepository(fetchHomeFeedUseCaseProvider.get(), fetchLiveTvFeedUseCaseProvider.get(), liveTVDownloadResolverProvider.get());
  }

  public static MainRepository_Factory create(Provider<HomeListUseCase> fetchHomeFeedUseCaseProvider, Provider<FetchLiveTvListUseCase> fetchLiveTvFeedUseCaseProvider, Provider<LiveTVDownloadResolver> liveTVDownloadResolverProvider) {
    return new MainRepository_Factory(fetchHomeFeedUseCaseProvider, fetchLiveTvFeedUseCaseProvider, liveTVDownloadResolverProvider);
  }

  /**
   * Takes values instead of providers and resolves nothing.
   */
  public static MainRepository newMainRepository(HomeListUseCase fetchHomeFeedUseCase, FetchLiveTvListUseCase fetchLiveTvFeedUseCase, LiveTVDownloadResolver liveTVDownloadResolver) {
    return new MainRepository(fetchHomeFeedUseCase, fetchLiveTvFeedUseCase, liveTVDownloadResolver);
  }
}
