/*
 * Produces a ResumeWatchingArrayObjectAdapter by passing a ResumeWatchingCardPresenter and a
 * CardViewModelProvider to the module's
 * provideResumeWatchingArrayObjectAdapter$PlayPlex_androidRelease method. get() delegates to the
 * static provideInstance, which resolves both providers and calls the static proxy. The proxy
 * turns a null adapter into an exception. Because the factory caches nothing, each get() obtains a
 * presenter and card view model provider again and asks the module for a new adapter.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory implements Factory<ResumeWatchingArrayObjectAdapter> {
  private final TvMainActivityModule module;

  /**
   * The presenter type matches what the ResumeWatchingPresenter factory in this package returns.
   * The adapter gets the same presenter only if the provider wired here reuses one.
   */
  private final Provider<ResumeWatchingCardPresenter> presenterProvider;

  private final Provider<CardViewModelProvider> cardViewModelProviderProvider;

  public TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<ResumeWatchingCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.cardViewModelProviderProvider = cardViewModelProviderProvider;
  }

  @Override
  public ResumeWatchingArrayObjectAdapter get() {
    return provideInstance(module, presenterProvider, cardViewModelProviderProvider);
  }

  public static ResumeWatchingArrayObjectAdapter provideInstance(TvMainActivityModule module, Provider<ResumeWatchingCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    // The presenter is resolved before the card view model provider. A failure in the first leaves
    // the second unresolved and skips the module call.
    return proxyProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidRelease(module, presenterProvider.get(), cardViewModelProviderProvider.get());
  }

  public static TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<ResumeWatchingCardPresenter> presenterProvider, Provider<CardViewModelProvider> cardViewModelProviderProvider) {
    return new TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory(module, presenterProvider, cardViewModelProviderProvider);
  }

  public static ResumeWatchingArrayObjectAdapter proxyProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidRelease(TvMainActivityModule instance, ResumeWatchingCardPresenter presenter, CardViewModelProvider cardViewModelProvider) {
    // A null adapter makes checkNotNull throw with this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideResumeWatchingArrayObjectAdapter$PlayPlex_androidRelease(presenter, cardViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
