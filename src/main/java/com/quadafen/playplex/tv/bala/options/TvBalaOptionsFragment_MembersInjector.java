/*
 * Fills three fields of a TvBalaOptionsFragment: the options repository, the BalaNavigator and the
 * TvBalaOptionsViewModel. The three providers are captured once at construction, through the
 * constructor or create. Each injectMembers call then asks every provider for a value and passes
 * it to the matching static setter. The setters assign the fields directly, so those fields must
 * be reachable from this package.
 */
package com.quadafen.playplex.tv.bala.options;

import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBalaOptionsFragment_MembersInjector implements MembersInjector<TvBalaOptionsFragment> {
  private final Provider<BalaNotifierOptionsContract.Repository> repositoryProvider;

  private final Provider<BalaNavigator> navigatorProvider;

  private final Provider<TvBalaOptionsViewModel> balaViewModelProvider;

  public TvBalaOptionsFragment_MembersInjector(
      Provider<BalaNotifierOptionsContract.Repository> repositoryProvider, 
      Provider<BalaNavigator> navigatorProvider, 
      Provider<TvBalaOptionsViewModel> balaViewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.balaViewModelProvider = balaViewModelProvider;
  }

  public static MembersInjector<TvBalaOptionsFragment> create(
      Provider<BalaNotifierOptionsContract.Repository> repositoryProvider, 
      Provider<BalaNavigator> navigatorProvider, 
      Provider<TvBalaOptionsViewModel> balaViewModelProvider) {  
      return new TvBalaOptionsFragment_MembersInjector(repositoryProvider, navigatorProvider, balaViewModelProvider);
  }

  @Override
  public void injectMembers(TvBalaOptionsFragment instance) {
    // Fields are filled one at a time in this order: repository, navigator, view model. If a
    // provider's get() throws, the fields set before it keep their new values and the later ones
    // are left untouched.
    injectRepository(instance, repositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBalaViewModel(instance, balaViewModelProvider.get());
  }

  /**
   * The static setters let callers that already hold an instance assign a single field without
   * building a whole injector.
   */
  public static void injectRepository(TvBalaOptionsFragment instance, BalaNotifierOptionsContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectNavigator(TvBalaOptionsFragment instance, BalaNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBalaViewModel(TvBalaOptionsFragment instance, TvBalaOptionsViewModel balaViewModel) {
    instance.balaViewModel = balaViewModel;
  }
}
