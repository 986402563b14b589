/*
 * Builds DeeplinkParser instances for Dagger from a DeeplinkScreenFactory provider and an
 * MGIDFormatterProvider provider. get() hands the stored providers to provideInstance, which
 * resolves both at call time, so every get() constructs a new parser. create only wraps providers,
 * while newDeeplinkParser builds from instances the caller already has.
 */
package com.quadafen.playplex.main.deeplinks;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkParser_Factory implements Factory<DeeplinkParser> {
    private final Provider<DeeplinkScreenFactory> factoryProvider;

    private final Provider<MGIDFormatterProvider> formatterProvider;

    public DeeplinkParser_Factory(
            Provider<DeeplinkScreenFactory> factoryProvider, Provider<MGIDFormatterProvider> formatterProvider) {
        this.factoryProvider = factoryProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public DeeplinkParser get() {
        // Providers are resolved on each call, so nothing is cached in this factory.
        return provideInstance(factoryProvider, formatterProvider);
    }

    public static DeeplinkParser provideInstance(
            Provider<DeeplinkScreenFactory> factoryProvider, Provider<MGIDFormatterProvider> formatterProvider) {
        // Passes the screen factory first and the formatter provider second, matching the
        // constructor.
        return new DeeplinkParser(factoryProvider.get(), formatterProvider.get());
    }

    public static DeeplinkParser_Factory create(
            Provider<DeeplinkScreenFactory> factoryProvider, Provider<MGIDFormatterProvider> formatterProvider) {
        return new DeeplinkParser_Factory(factoryProvider, formatterProvider);
    }

    public static DeeplinkParser newDeeplinkParser(
            DeeplinkScreenFactory factory, MGIDFormatterProvider formatterProvider) {
        // Direct construction, used when both dependencies already exist.
        return new DeeplinkParser(factory, formatterProvider);
    }
}
