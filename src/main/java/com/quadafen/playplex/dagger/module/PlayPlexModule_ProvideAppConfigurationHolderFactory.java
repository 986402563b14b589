/*
 * Builds AppConfigurationHolder instances through PlayPlexModule.provideAppConfigurationHolder.
 * get() goes through the static provideInstance to proxyProvideAppConfigurationHolder. Nothing
 * here caches the result, so each get() returns a new holder.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.AppConfigurationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideAppConfigurationHolderFactory implements Factory<AppConfigurationHolder> {
    private final PlayPlexModule module;

    public PlayPlexModule_ProvideAppConfigurationHolderFactory(PlayPlexModule module) {
        this.module = module;
    }

    @Override
    public AppConfigurationHolder get() {
        return provideInstance(module);
    }

    public static AppConfigurationHolder provideInstance(PlayPlexModule module) {
        return proxyProvideAppConfigurationHolder(module);
    }

    public static PlayPlexModule_ProvideAppConfigurationHolderFactory create(PlayPlexModule module) {
        return new PlayPlexModule_ProvideAppConfigurationHolderFactory(module);
    }

    public static AppConfigurationHolder proxyProvideAppConfigurationHolder(PlayPlexModule instance) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(instance.provideAppConfigurationHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
