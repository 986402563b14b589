/*
 * Supplies the BalaNetworkGateway binding by resolving the Repository Provider and passing it to
 * NetworkModule.provideBalaNetworkGateway, which returns that object unchanged.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBalaNetworkGatewayFactory implements Factory<BalaNetworkGateway> {
  private final NetworkModule module;

  private final Provider<Repository> repositoryProvider;

  public NetworkModule_ProvideBalaNetworkGatewayFactory(NetworkModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalaNetworkGateway get() {
    return provideInstance(module, repositoryProvider);
  }

  public static BalaNetworkGateway provideInstance(NetworkModule module,
      Provider<Repository> repositoryProvider) {
    // Resolving repositoryProvider at each get() yields whatever that Provider returns, so the
    // gateway is the same object as the Repository binding when that binding is a singleton.
    return proxyProvideBalaNetworkGateway(module, repositoryProvider.get());
  }

  public static NetworkModule_ProvideBalaNetworkGatewayFactory create(NetworkModule module,
      Provider<Repository> repositoryProvider) {
    return new NetworkModule_ProvideBalaNetworkGatewayFactory(module, repositoryProvider);
  }

  public static BalaNetworkGateway proxyProvideBalaNetworkGateway(NetworkModule instance,
      Repository repository) {
    // A null Repository would come straight back from the module, so this check is what turns it
    // into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBalaNetworkGateway(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
