/*
 * Supplies BalaNotifierOptionsRepository by resolving a BalaNotifierManager and passing it to
 * BalaActivityModule.provideBalaNotifierOptionsRepository, which wraps it in a new repository. The
 * call path is get, then provideInstance to resolve the manager, then
 * proxyProvideBalaNotifierOptionsRepository to call the module and check for null. The factory
 * holds only the module and the provider.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory implements Factory<BalaNotifierOptionsRepository> {
  private final BalaActivityModule module;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  public BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    this.module = module;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
  }

  @Override
  public BalaNotifierOptionsRepository get() {
    return provideInstance(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierOptionsRepository provideInstance(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    // The manager comes from its provider on each call; whether calls share one manager depends on
    // that provider.
    return proxyProvideBalaNotifierOptionsRepository(module, balaNotifierManagerProvider.get());
  }

  public static BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory create(
      BalaActivityModule module,
      Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    return new BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierOptionsRepository proxyProvideBalaNotifierOptionsRepository(
      BalaActivityModule instance,
      BalaNotifierManager balaNotifierManager) {
    // Because the module method ends in new, the result is never null and the check always passes.
    // A null result would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBalaNotifierOptionsRepository(balaNotifierManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
