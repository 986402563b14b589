/*
 * Supplies an AllShowsArrayObjectAdapter by passing an AllShowsCardPresenter and a
 * CardViewModelProvider to the main activity module's
 * provideAllShowsArrayObjectAdapter$PlayPlex_androidRelease. The factory stores the module and the
 * two Providers. Each get resolves both, presenter first, and calls the module through the proxy,
 * which throws a NullPointerException if the module returns null. Nothing is cached here, so
 * repeated calls reach the module each time.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter;
import com.quadafen.playplex.tv.home.allshows.AllShowsCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory implements Factory<AllShowsArrayObjectAdapter> {
  private final TvMainActivityModule module;

  /**
   * The presenter's own factory in this package needs an AllShowsViewModel, so resolving this
   * provider may also resolve that view model.
   */
  private final Provider<AllShowsCardPresenter> presenterProvider;

  /**
   * Asked only after the presenter, in the same get, and handed to the module unchanged.
   */
  private final Provider<CardViewModelProvider> cardViewModelProviderProvider;

  public TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<AllShowsCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.cardViewModelProviderProvider = cardViewModelProviderProvider;
  }

  @Override
  public AllShowsArrayObjectAdapter get() {
    return provideInstance(module, presenterProvider, cardViewModelProviderProvider);
  }

  public static AllShowsArrayObjectAdapter provideInstance(TvMainActivityModule module, Provider<AllShowsCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    return proxyProvideAllShowsArrayObjectAdapter$PlayPlex_androidRelease(module, presenterProvider.get(), cardViewModelProviderProvider.get());
  }

  /**
   * Mirrors the constructor and checks neither provider.
   */
  public static TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<AllShowsCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    return new TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory(module, presenterProvider, cardViewModelProviderProvider);
  }

  public static AllShowsArrayObjectAdapter proxyProvideAllShowsArrayObjectAdapter$PlayPlex_androidRelease(TvMainActivityModule instance, AllShowsCardPresenter presenter, CardViewModelProvider cardViewModelProvider) {
    return Preconditions.checkNotNull(instance.provideAllShowsArrayObjectAdapter$PlayPlex_androidRelease(presenter, cardViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
