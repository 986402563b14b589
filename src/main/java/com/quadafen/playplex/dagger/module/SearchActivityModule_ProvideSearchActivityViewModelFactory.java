/*
 * Supplies a SearchViewModel on demand by asking SearchActivityModule to build one from an
 * ObservableLifecycle. Each get resolves the lifecycle through its provider, hands it to the
 * module method and rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.search.SearchViewModel;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSearchActivityViewModelFactory implements Factory<SearchViewModel> {
  private final SearchActivityModule module;

  /**
   * The provider is only read inside get, never in the constructor, so the lifecycle is obtained
   * when a view model is built.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  public SearchActivityModule_ProvideSearchActivityViewModelFactory(SearchActivityModule module, Provider<ObservableLifecycle> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SearchViewModel get() {
    // No instance is cached, so every call asks the module again and fetches the lifecycle again.
    return provideInstance(module, lifecycleProvider);
  }

  public static SearchViewModel provideInstance(SearchActivityModule module, Provider<ObservableLifecycle> lifecycleProvider) {
    return proxyProvideSearchActivityViewModel(module, lifecycleProvider.get());
  }

  public static SearchActivityModule_ProvideSearchActivityViewModelFactory create(SearchActivityModule module, Provider<ObservableLifecycle> lifecycleProvider) {
    return new SearchActivityModule_ProvideSearchActivityViewModelFactory(module, lifecycleProvider);
  }

  public static SearchViewModel proxyProvideSearchActivityViewModel(SearchActivityModule instance, ObservableLifecycle lifecycle) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSearchActivityViewModel(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
