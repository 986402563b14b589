/*
 * Fills a TvBalaUpdatesFragment's view model and show-updates repository from two providers
 * captured at construction. injectMembers fetches one value from each provider and hands it to a
 * static setter that writes the field directly. Both fields must therefore be visible within this
 * package.
 */
package com.quadafen.playplex.tv.bala.updates;

import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBalaUpdatesFragment_MembersInjector implements MembersInjector<TvBalaUpdatesFragment> {
  private final Provider<TvBalaUpdatesViewModel> balaViewModelProvider;

  private final Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider;

  public TvBalaUpdatesFragment_MembersInjector(
      Provider<TvBalaUpdatesViewModel> balaViewModelProvider, 
      Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider) {
    this.balaViewModelProvider = balaViewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TvBalaUpdatesFragment> create(
      Provider<TvBalaUpdatesViewModel> balaViewModelProvider, 
      Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider) {  
      return new TvBalaUpdatesFragment_MembersInjector(balaViewModelProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TvBalaUpdatesFragment instance) {
    // The view model is fetched and assigned before the repository, which is the reverse of the
    // options fragment's order. A get() that throws here leaves the repository field unchanged.
    injectBalaViewModel(instance, balaViewModelProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectBalaViewModel(TvBalaUpdatesFragment instance, TvBalaUpdatesViewModel balaViewModel) {
    instance.balaViewModel = balaViewModel;
  }

  public static void injectRepository(TvBalaUpdatesFragment instance, BalaNotifierShowUpdatesContract.Repository repository) {
    instance.repository = repository;
  }
}
