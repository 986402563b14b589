/*
 * Supplies the BalaNotifierShowUpdatesContract.Repository binding by resolving a
 * BalaNotifierManager and calling BalaActivityModule.provideBalaNotifierShowUpdatesRepository.
 * That method returns a BalaNotifierShowUpdatesRepository typed as the contract interface. get
 * passes through provideInstance, which resolves the manager, and then
 * proxyProvideBalaNotifierShowUpdatesRepository, which calls the module and rejects null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory implements Factory<BalaNotifierShowUpdatesContract.Repository> {
  private final BalaActivityModule module;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  public BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    this.module = module;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
  }

  @Override
  public BalaNotifierShowUpdatesContract.Repository get() {
    // No result is stored, so each call reaches the module again and, with the module shown,
    // builds a new repository.
    return provideInstance(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierShowUpdatesContract.Repository provideInstance(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    return proxyProvideBalaNotifierShowUpdatesRepository(module, balaNotifierManagerProvider.get());
  }

  public static BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory create(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    return new BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierShowUpdatesContract.Repository proxyProvideBalaNotifierShowUpdatesRepository(
      BalaActivityModule instance,
      BalaNotifierManager balaNotifierManager) {
    // The module method returns a new object, so this check never throws for it. A null result
    // would cause a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBalaNotifierShowUpdatesRepository(balaNotifierManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
