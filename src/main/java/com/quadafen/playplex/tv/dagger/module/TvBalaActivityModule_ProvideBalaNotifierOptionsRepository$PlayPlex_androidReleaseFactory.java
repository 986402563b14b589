/*
 * Supplies the BalaNotifierOptionsContract.Repository by handing a resolved BalaNotifierManager to
 * TvBalaActivityModule. Calls run get(), then provideInstance, then the proxy, then the module
 * method. The manager provider is resolved in provideInstance, and the module's result is
 * null-checked in the proxy.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory
    implements Factory<BalaNotifierOptionsContract.Repository> {
  private final TvBalaActivityModule module;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  /**
   * Keeps the provider unresolved, so constructing the factory does not create or fetch a notifier
   * manager.
   */
  public TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory(
      TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    this.module = module;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
  }

  @Override
  public BalaNotifierOptionsContract.Repository get() {
    return provideInstance(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierOptionsContract.Repository provideInstance(
      TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    // Resolves the manager on each call; nothing is cached, so repeated get() calls each ask the
    // module again.
    return proxyProvideBalaNotifierOptionsRepository$PlayPlex_androidRelease(
        module, balaNotifierManagerProvider.get());
  }

  public static TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory
      create(
          TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    return new TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory(
        module, balaNotifierManagerProvider);
  }

  public static BalaNotifierOptionsContract.Repository
      proxyProvideBalaNotifierOptionsRepository$PlayPlex_androidRelease(
          TvBalaActivityModule instance, BalaNotifierManager balaNotifierManager) {
    // Throws NullPointerException with this message if the module yields no repository.
    return Preconditions.checkNotNull(
        instance.provideBalaNotifierOptionsRepository$PlayPlex_androidRelease(balaNotifierManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
