/*
 * Supplies an AllShowsViewModel by handing a Repository and an AllShowsPagedListFactory to
 * TvMainActivityModule. get() resolves both providers through provideInstance. The static proxy
 * then calls the module and throws NullPointerException if it returns null. The factory keeps no
 * result, so each get() call builds through the module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.tv.home.allshows.AllShowsPagedListFactory;
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory
    implements Factory<AllShowsViewModel> {
  private final TvMainActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<AllShowsPagedListFactory> pagedListFactoryProvider;

  /**
   * Assignments only; neither the repository nor the paged list factory is resolved until get().
   */
  public TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory(
      TvMainActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<AllShowsPagedListFactory> pagedListFactoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
  }

  @Override
  public AllShowsViewModel get() {
    return provideInstance(module, repositoryProvider, pagedListFactoryProvider);
  }

  public static AllShowsViewModel provideInstance(
      TvMainActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<AllShowsPagedListFactory> pagedListFactoryProvider) {
    // The repository provider is called before the paged list factory provider, following Java's
    // left-to-right argument order, so a failing repository provider means the paged list factory
    // is never requested.
    return proxyProvideAllShowsViewModel$PlayPlex_androidRelease(
        module, repositoryProvider.get(), pagedListFactoryProvider.get());
  }

  public static TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory create(
      TvMainActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<AllShowsPagedListFactory> pagedListFactoryProvider) {
    // Returns a new factory on each call; the providers passed in are kept, not resolved.
    return new TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory(
        module, repositoryProvider, pagedListFactoryProvider);
  }

  public static AllShowsViewModel proxyProvideAllShowsViewModel$PlayPlex_androidRelease(
      TvMainActivityModule instance,
      Repository repository,
      AllShowsPagedListFactory pagedListFactory) {
    // Passes the module's view model through unchanged when non-null; a null ends here with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideAllShowsViewModel$PlayPlex_androidRelease(repository, pagedListFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
