/*
 * Dagger's factory for NextVideoProviderFactory. The built factory receives the Provider itself
 * rather than an instance from it, so episode providers are fetched later, on each create call.
 * get and provideInstance build a new NextVideoProviderFactory on every call, create wraps the
 * Provider, and newNextVideoProviderFactory takes a Provider supplied by the caller.
 */
package com.quadafen.playplex.cast.continuousplayback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextVideoProviderFactory_Factory implements Factory<NextVideoProviderFactory> {
  private final Provider<EpisodesNextVideoProvider> episodesNextVideoProvider;

  public NextVideoProviderFactory_Factory(
      Provider<EpisodesNextVideoProvider> episodesNextVideoProvider) {
    this.episodesNextVideoProvider = episodesNextVideoProvider;
  }

  @Override
  public NextVideoProviderFactory get() {
    return provideInstance(episodesNextVideoProvider);
  }

  public static NextVideoProviderFactory provideInstance(
      Provider<EpisodesNextVideoProvider> episodesNextVideoProvider) {
    return new NextVideoProviderFactory(episodesNextVideoProvider);
  }

  public static NextVideoProviderFactory_Factory create(
      Provider<EpisodesNextVideoProvider> episodesNextVideoProvider) {
    return new NextVideoProviderFactory_Factory(episodesNextVideoProvider);
  }

  public static NextVideoProviderFactory newNextVideoProviderFactory(
      Provider<EpisodesNextVideoProvider> episodesNextVideoProvider) {
    // Like provideInstance, it passes the Provider through unresolved.
    return new NextVideoProviderFactory(episodesNextVideoProvider);
  }
}
