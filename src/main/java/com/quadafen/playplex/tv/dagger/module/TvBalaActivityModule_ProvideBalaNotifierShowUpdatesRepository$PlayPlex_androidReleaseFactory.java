/*
 * Supplies the BalaNotifierShowUpdatesContract.Repository from TvBalaActivityModule, built around
 * a BalaNotifierManager. get() forwards the stored module and provider to provideInstance, which
 * resolves the manager and calls the proxy. The proxy invokes the module and refuses a null
 * result.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory
    implements Factory<BalaNotifierShowUpdatesContract.Repository> {
  private final TvBalaActivityModule module;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  /**
   * Only assigns fields; the manager provider is first called when get() runs.
   */
  public TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory(
      TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    this.module = module;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
  }

  @Override
  public BalaNotifierShowUpdatesContract.Repository get() {
    return provideInstance(module, balaNotifierManagerProvider);
  }

  public static BalaNotifierShowUpdatesContract.Repository provideInstance(
      TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    // One provider lookup per call, and the result is not kept, so two get() calls mean two module
    // calls.
    return proxyProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidRelease(
        module, balaNotifierManagerProvider.get());
  }

  public static TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory
      create(
          TvBalaActivityModule module, Provider<BalaNotifierManager> balaNotifierManagerProvider) {
    // Creates a fresh factory each time without touching the provider.
    return new TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory(
        module, balaNotifierManagerProvider);
  }

  public static BalaNotifierShowUpdatesContract.Repository
      proxyProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidRelease(
          TvBalaActivityModule instance, BalaNotifierManager balaNotifierManager) {
    // A null repository from the module ends here as a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideBalaNotifierShowUpdatesRepository$PlayPlex_androidRelease(
            balaNotifierManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
