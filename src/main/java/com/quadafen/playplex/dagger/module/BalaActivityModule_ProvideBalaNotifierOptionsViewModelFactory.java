/*
 * Produces BalaNotifierOptionsViewModel by resolving the options navigator and the options
 * repository and handing both to BalaActivityModule.provideBalaNotifierOptionsViewModel, which
 * constructs the view model from them. Both inputs are themselves bindings of BalaActivityModule,
 * so this factory sits downstream of the navigator and repository factories in the object graph.
 * The path is get, then provideInstance for resolution, then
 * proxyProvideBalaNotifierOptionsViewModel for the module call and the null check.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.bala.options.BalaNotifierOptionsNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory implements Factory<BalaNotifierOptionsViewModel> {
  private final BalaActivityModule module;

  /**
   * Stores the provider rather than a navigator, so resolution waits until get.
   */
  private final Provider<BalaNotifierOptionsNavigator> navigatorProvider;

  private final Provider<BalaNotifierOptionsRepository> repositoryProvider;

  public BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory(
      BalaActivityModule module,
      Provider<BalaNotifierOptionsNavigator> navigatorProvider,
      Provider<BalaNotifierOptionsRepository> repositoryProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalaNotifierOptionsViewModel get() {
    return provideInstance(module, navigatorProvider, repositoryProvider);
  }

  public static BalaNotifierOptionsViewModel provideInstance(
      BalaActivityModule module,
      Provider<BalaNotifierOptionsNavigator> navigatorProvider,
      Provider<BalaNotifierOptionsRepository> repositoryProvider) {
    // The navigator is resolved before the repository; a failure in the navigator provider means
    // the repository is never requested.
    return proxyProvideBalaNotifierOptionsViewModel(module, navigatorProvider.get(), repositoryProvider.get());
  }

  public static BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory create(
      BalaActivityModule module,
      Provider<BalaNotifierOptionsNavigator> navigatorProvider,
      Provider<BalaNotifierOptionsRepository> repositoryProvider) {
    return new BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory(module, navigatorProvider, repositoryProvider);
  }

  public static BalaNotifierOptionsViewModel proxyProvideBalaNotifierOptionsViewModel(
      BalaActivityModule instance,
      BalaNotifierOptionsNavigator balaNotifierOptionsNavigator,
      BalaNotifierOptionsRepository balaNotifierOptionsRepository) {
    // The module builds the view model with new, so this null check passes for it. A null result
    // would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBalaNotifierOptionsViewModel(balaNotifierOptionsNavigator, balaNotifierOptionsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
