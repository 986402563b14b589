/*
 * Supplies an AllShowsCardPresenter by passing an AllShowsViewModel to the main activity module's
 * provideAllShowsPresenter$PlayPlex_androidRelease. Each get resolves the view model provider
 * once, calls the module through the proxy and throws a NullPointerException if the module returns
 * null. The all shows adapter factory in this package takes this presenter, so resolving the
 * adapter can run this chain.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.home.allshows.AllShowsCardPresenter;
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory implements Factory<AllShowsCardPresenter> {
  private final TvMainActivityModule module;

  /**
   * Asked once per get; whether the presenter shares a view model with other consumers depends on
   * how that binding is scoped.
   */
  private final Provider<AllShowsViewModel> allShowsViewModelProvider;

  public TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    this.module = module;
    this.allShowsViewModelProvider = allShowsViewModelProvider;
  }

  @Override
  public AllShowsCardPresenter get() {
    return provideInstance(module, allShowsViewModelProvider);
  }

  public static AllShowsCardPresenter provideInstance(TvMainActivityModule module, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    return proxyProvideAllShowsPresenter$PlayPlex_androidRelease(module, allShowsViewModelProvider.get());
  }

  public static TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    return new TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory(module, allShowsViewModelProvider);
  }

  public static AllShowsCardPresenter proxyProvideAllShowsPresenter$PlayPlex_androidRelease(TvMainActivityModule instance, AllShowsViewModel allShowsViewModel) {
    return Preconditions.checkNotNull(instance.provideAllShowsPresenter$PlayPlex_androidRelease(allShowsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
