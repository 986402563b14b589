/*
 * Produces BrandConfig by calling PlayPlexModule.provideBrandConfig. That call reads and parses
 * the brand JSON resource each time it runs. get() runs provideInstance and then
 * proxyProvideBrandConfig, which rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.BrandConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideBrandConfigFactory implements Factory<BrandConfig> {
    private final PlayPlexModule module;

    public PlayPlexModule_ProvideBrandConfigFactory(PlayPlexModule module) {
        this.module = module;
    }

    @Override
    public BrandConfig get() {
        return provideInstance(module);
    }

    public static BrandConfig provideInstance(PlayPlexModule module) {
        return proxyProvideBrandConfig(module);
    }

    public static PlayPlexModule_ProvideBrandConfigFactory create(PlayPlexModule module) {
        return new PlayPlexModule_ProvideBrandConfigFactory(module);
    }

    public static BrandConfig proxyProvideBrandConfig(PlayPlexModule instance) {
        // Each call here parses the file again, and a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideBrandConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
