/*
 * Supplies the show-updates user action listener by asking BalaActivityModule to build one from a
 * repository. get delegates to provideInstance, which pulls a repository from its provider on
 * every call and passes it to the proxy method. The proxy calls the module and refuses a null
 * result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory implements Factory<BalaNotifierShowUpdatesContract.UserActionListener> {
    private final BalaActivityModule module;

    private final Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider;

    /**
     * Only stores the module and the repository provider; nothing is resolved until get runs.
     */
    public BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory(BalaActivityModule module, Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BalaNotifierShowUpdatesContract.UserActionListener get() {
        return provideInstance(module, repositoryProvider);
    }

    public static BalaNotifierShowUpdatesContract.UserActionListener provideInstance(BalaActivityModule module, Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider) {
        // The repository is fetched here on each call, so whether listeners share one repository
        // depends on how repositoryProvider was built, not on this factory.
        return proxyProvideBalaNotifierShowUpdatesUserActionListener(module, repositoryProvider.get());
    }

    public static BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory create(BalaActivityModule module, Provider<BalaNotifierShowUpdatesContract.Repository> repositoryProvider) {
        return new BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory(module, repositoryProvider);
    }

    public static BalaNotifierShowUpdatesContract.UserActionListener proxyProvideBalaNotifierShowUpdatesUserActionListener(BalaActivityModule instance, BalaNotifierShowUpdatesContract.Repository repository) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // and nothing is injected.
        return Preconditions.checkNotNull(instance.provideBalaNotifierShowUpdatesUserActionListener(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
