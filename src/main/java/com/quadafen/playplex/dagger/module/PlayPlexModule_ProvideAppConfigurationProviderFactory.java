/*
 * Supplies the AppConfigurationProvider binding. It fetches a holder from the injected Provider
 * and hands it to PlayPlexModule.provideAppConfigurationProvider, which returns that same object.
 * get() runs provideInstance, which resolves the holder and calls
 * proxyProvideAppConfigurationProvider. This class keeps no instance, so whether readers and
 * writers share a holder depends only on the Provider passed to the constructor.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideAppConfigurationProviderFactory implements Factory<AppConfigurationProvider> {
    private final PlayPlexModule module;
    private final Provider<AppConfigurationHolder> appConfigurationHolderProvider;

    public PlayPlexModule_ProvideAppConfigurationProviderFactory(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        this.module = module;
        this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    }

    @Override
    public AppConfigurationProvider get() {
        return provideInstance(module, appConfigurationHolderProvider);
    }

    public static AppConfigurationProvider provideInstance(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        // The holder is fetched on each call, not at construction. A scoped holder Provider
        // therefore yields the same object every time.
        return proxyProvideAppConfigurationProvider(module, appConfigurationHolderProvider.get());
    }

    public static PlayPlexModule_ProvideAppConfigurationProviderFactory create(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        return new PlayPlexModule_ProvideAppConfigurationProviderFactory(module, appConfigurationHolderProvider);
    }

    public static AppConfigurationProvider proxyProvideAppConfigurationProvider(
        PlayPlexModule instance,
        AppConfigurationHolder appConfigurationHolder) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            instance.provideAppConfigurationProvider(appConfigurationHolder),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
