/*
 * Dagger factory for PlayerContextBuilder, which needs the Application, a PluginWrapper and the
 * GDPR helper. get() goes through the static provideInstance, which resolves each provider and
 * calls the constructor with the three values in that order. create builds the factory from
 * providers, and newPlayerContextBuilder takes ready values instead.
 */
package com.quadafen.playplex.video.mediator.config;

import android.app.Application;

import com.quadafen.playplex.gdpr.PlayplexGdpr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerContextBuilder_Factory implements Factory<PlayerContextBuilder> {
    private final Provider<Application> applicationProvider;

    private final Provider<PluginWrapper> pluginWrapperProvider;

    private final Provider<PlayplexGdpr> gdprProvider;

    public PlayerContextBuilder_Factory(
            Provider<Application> applicationProvider,
            Provider<PluginWrapper> pluginWrapperProvider,
            Provider<PlayplexGdpr> gdprProvider) {
        this.applicationProvider = applicationProvider;
        this.pluginWrapperProvider = pluginWrapperProvider;
        this.gdprProvider = gdprProvider;
    }

    @Override
    public PlayerContextBuilder get() {
        return provideInstance(applicationProvider, pluginWrapperProvider, gdprProvider);
    }

    public static PlayerContextBuilder provideInstance(
            Provider<Application> applicationProvider,
            Provider<PluginWrapper> pluginWrapperProvider,
            Provider<PlayplexGdpr> gdprProvider) {
        // The three provider lookups run on every call, so each get() builds a new
        // PlayerContextBuilder rather than reusing one.
        return new PlayerContextBuilder(
                applicationProvider.get(), pluginWrapperProvider.get(), gdprProvider.get());
    }

    public static PlayerContextBuilder_Factory create(
            Provider<Application> applicationProvider,
            Provider<PluginWrapper> pluginWrapperProvider,
            Provider<PlayplexGdpr> gdprProvider) {
        return new PlayerContextBuilder_Factory(applicationProvider, pluginWrapperProvider, gdprProvider);
    }

    /**
     * Use this when the dependencies are already resolved; no provider is involved and nothing is
     * cached.
     */
    public static PlayerContextBuilder newPlayerContextBuilder(
            Application application,
            PluginWrapper pluginWrapper,
            PlayplexGdpr gdpr) {
        return new PlayerContextBuilder(application, pluginWrapper, gdpr);
    }
}
