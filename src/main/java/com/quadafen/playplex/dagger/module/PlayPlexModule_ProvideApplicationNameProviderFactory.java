/*
 * Builds ApplicationNameProvider objects from two injected Providers: one for the app
 * configuration and one for Android Resources. get() runs provideInstance, which resolves both
 * dependencies and passes them to proxyProvideApplicationNameProvider. That method calls
 * PlayPlexModule.provideApplicationNameProvider and rejects a null result. Nothing is cached, and
 * the module method uses new, so every get() yields a separate ApplicationNameProvider that shares
 * whatever the two Providers return.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.ApplicationNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideApplicationNameProviderFactory implements Factory<ApplicationNameProvider> {
    private final PlayPlexModule module;
    private final Provider<AppConfigurationProvider> appConfigurationProvider;
    private final Provider<Resources> resourcesProvider;

    public PlayPlexModule_ProvideApplicationNameProviderFactory(
        PlayPlexModule module,
        Provider<AppConfigurationProvider> appConfigurationProvider,
        Provider<Resources> resourcesProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ApplicationNameProvider get() {
        return provideInstance(module, appConfigurationProvider, resourcesProvider);
    }

    public static ApplicationNameProvider provideInstance(
        PlayPlexModule module,
        Provider<AppConfigurationProvider> appConfigurationProvider,
        Provider<Resources> resourcesProvider) {
        // Both dependencies are resolved on every call, the configuration Provider first and then
        // Resources. Any failure in either Provider surfaces here, before the module method runs.
        return proxyProvideApplicationNameProvider(
            module,
            appConfigurationProvider.get(),
            resourcesProvider.get());
    }

    public static PlayPlexModule_ProvideApplicationNameProviderFactory create(
        PlayPlexModule module,
        Provider<AppConfigurationProvider> appConfigurationProvider,
        Provider<Resources> resourcesProvider) {
        return new PlayPlexModule_ProvideApplicationNameProviderFactory(
            module,
            appConfigurationProvider,
            resourcesProvider);
    }

    public static ApplicationNameProvider proxyProvideApplicationNameProvider(
        PlayPlexModule instance,
        AppConfigurationProvider appConfigurationProvider,
        Resources resources) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
            instance.provideApplicationNameProvider(appConfigurationProvider, resources),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
