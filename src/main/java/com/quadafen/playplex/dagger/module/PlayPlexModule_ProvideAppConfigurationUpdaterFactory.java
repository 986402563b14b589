/*
 * Supplies the AppConfigurationUpdater binding. It pulls a holder from the injected Provider and
 * passes it to PlayPlexModule.provideAppConfigurationUpdater, which returns that holder as the
 * writer type. get() runs provideInstance, which resolves the holder and calls
 * proxyProvideAppConfigurationUpdater. No result is stored here, so updates reach readers only
 * when this Provider and the reader factory's Provider hand out the same holder.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideAppConfigurationUpdaterFactory implements Factory<AppConfigurationUpdater> {
    private final PlayPlexModule module;
    private final Provider<AppConfigurationHolder> appConfigurationHolderProvider;

    public PlayPlexModule_ProvideAppConfigurationUpdaterFactory(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        this.module = module;
        this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    }

    @Override
    public AppConfigurationUpdater get() {
        return provideInstance(module, appConfigurationHolderProvider);
    }

    public static AppConfigurationUpdater provideInstance(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        // The holder is resolved lazily on each call. Two calls against a scoped Provider return
        // the same writer object.
        return proxyProvideAppConfigurationUpdater(module, appConfigurationHolderProvider.get());
    }

    public static PlayPlexModule_ProvideAppConfigurationUpdaterFactory create(
        PlayPlexModule module,
        Provider<AppConfigurationHolder> appConfigurationHolderProvider) {
        return new PlayPlexModule_ProvideAppConfigurationUpdaterFactory(module, appConfigurationHolderProvider);
    }

    public static AppConfigurationUpdater proxyProvideAppConfigurationUpdater(
        PlayPlexModule instance,
        AppConfigurationHolder appConfigurationHolder) {
        // A null from the module is rejected with NullPointerException and this message.
        return Preconditions.checkNotNull(
            instance.provideAppConfigurationUpdater(appConfigurationHolder),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
