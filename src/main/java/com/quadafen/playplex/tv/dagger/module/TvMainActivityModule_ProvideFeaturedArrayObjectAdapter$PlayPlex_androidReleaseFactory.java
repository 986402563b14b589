/*
 * Supplies a FeaturedArrayObjectAdapter by passing four dependencies to the main activity module's
 * provideFeaturedArrayObjectAdapter$PlayPlex_androidRelease. The constructor, or create, stores
 * the module and four Providers unresolved. Each get calls provideInstance, which resolves each
 * provider once and hands the values to the proxy. The proxy calls the module and throws a
 * NullPointerException if the result is null. Nothing is cached here, so each get reaches the
 * module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter;
import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory implements Factory<FeaturedArrayObjectAdapter> {
  private final TvMainActivityModule module;

  private final Provider<FeaturedCardPresenter> presenterProvider;

  private final Provider<CardViewModelProvider> cardViewModelProviderProvider;

  /**
   * Its factory in this package also calls the same module, so resolving this provider can run a
   * second module method during this get.
   */
  private final Provider<DotsViewModel> dotsViewModelProvider;

  /**
   * Fetched last, after the presenter, the card view model provider and the dots view model; a
   * failure in an earlier provider means this one is never asked.
   */
  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<FeaturedCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider, Provider<DotsViewModel> dotsViewModelProvider, Provider<NavigationViewModel> navigationViewModelProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.cardViewModelProviderProvider = cardViewModelProviderProvider;
    this.dotsViewModelProvider = dotsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  @Override
  public FeaturedArrayObjectAdapter get() {
    return provideInstance(module, presenterProvider, cardViewModelProviderProvider, dotsViewModelProvider, navigationViewModelProvider);
  }

  public static FeaturedArrayObjectAdapter provideInstance(TvMainActivityModule module, Provider<FeaturedCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider, Provider<DotsViewModel> dotsViewModelProvider, Provider<NavigationViewModel> navigationViewModelProvider) {
    return proxyProvideFeaturedArrayObjectAdapter$PlayPlex_androidRelease(module, presenterProvider.get(), cardViewModelProviderProvider.get(), dotsViewModelProvider.get(), navigationViewModelProvider.get());
  }

  /**
   * Mirrors the constructor; none of the four providers is checked for null here.
   */
  public static TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<FeaturedCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider, Provider<DotsViewModel> dotsViewModelProvider, Provider<NavigationViewModel> navigationViewModelProvider) {
    return new TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory(module, presenterProvider, cardViewModelProviderProvider, dotsViewModelProvider, navigationViewModelProvider);
  }

  public static FeaturedArrayObjectAdapter proxyProvideFeaturedArrayObjectAdapter$PlayPlex_androidRelease(TvMainActivityModule instance, FeaturedCardPresenter presenter, CardViewModelProvider cardViewModelProvider, DotsViewModel dotsViewModel, NavigationViewModel navigationViewModel) {
    // The argument order must match the module method, which takes the presenter, card view model
    // provider, dots view model and navigation view model in that order.
    return Preconditions.checkNotNull(instance.provideFeaturedArrayObjectAdapter$PlayPlex_androidRelease(presenter, cardViewModelProvider, dotsViewModel, navigationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
