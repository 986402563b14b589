/*
 * Produces the Environment binding from a build-config Provider and a DevSettings Provider. get()
 * runs provideInstance, which resolves both and passes them to proxyProvideEnvironment. That
 * method calls PlayPlexModule.provideEnvironment, which picks the development or the production
 * environment from the build type, and rejects a null result. This class stores no Environment, so
 * each get() builds a new one.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.utils.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideEnvironmentFactory implements Factory<Environment> {
    private final PlayPlexModule module;
    private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;
    private final Provider<DevSettings> devSettingsProvider;

    public PlayPlexModule_ProvideEnvironmentFactory(
        PlayPlexModule module,
        Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
        Provider<DevSettings> devSettingsProvider) {
        this.module = module;
        this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
        this.devSettingsProvider = devSettingsProvider;
    }

    @Override
    public Environment get() {
        return provideInstance(module, playPlexBuildConfigProvider, devSettingsProvider);
    }

    public static Environment provideInstance(
        PlayPlexModule module,
        Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
        Provider<DevSettings> devSettingsProvider) {
        // Both Providers are called on every request. DevSettings is resolved even on production
        // builds, where the module ignores it.
        return proxyProvideEnvironment(
            module,
            playPlexBuildConfigProvider.get(),
            devSettingsProvider.get());
    }

    public static PlayPlexModule_ProvideEnvironmentFactory create(
        PlayPlexModule module,
        Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
        Provider<DevSettings> devSettingsProvider) {
        return new PlayPlexModule_ProvideEnvironmentFactory(module, playPlexBuildConfigProvider, devSettingsProvider);
    }

    public static Environment proxyProvideEnvironment(
        PlayPlexModule instance,
        PlayPlexBuildConfig playPlexBuildConfig,
        DevSettings devSettings) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            instance.provideEnvironment(playPlexBuildConfig, devSettings),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
