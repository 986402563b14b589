/*
 * Dagger factory that builds a PluginWrapper around the binder taken from a single provider. get()
 * and provideInstance ask that provider on each call and make a new wrapper; create makes the
 * factory, and newPluginWrapper wraps a binder the caller already has.
 */
package com.quadafen.playplex.video.mediator.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluginWrapper_Factory implements Factory<PluginWrapper> {
    private final Provider<FreewheelPluginBinder> freewheelBinderProvider;

    public PluginWrapper_Factory(Provider<FreewheelPluginBinder> freewheelBinderProvider) {
        this.freewheelBinderProvider = freewheelBinderProvider;
    }

    @Override
    public PluginWrapper get() {
        return provideInstance(freewheelBinderProvider);
    }

    public static PluginWrapper provideInstance(
            Provider<FreewheelPluginBinder> freewheelBinderProvider) {
        // A new wrapper is made per call, while the binder's own lifetime is set by its provider.
        return new PluginWrapper(freewheelBinderProvider.get());
    }

    public static PluginWrapper_Factory create(
            Provider<FreewheelPluginBinder> freewheelBinderProvider) {
        return new PluginWrapper_Factory(freewheelBinderProvider);
    }

    public static PluginWrapper newPluginWrapper(FreewheelPluginBinder freewheelBinder) {
        return new PluginWrapper(freewheelBinder);
    }
}
