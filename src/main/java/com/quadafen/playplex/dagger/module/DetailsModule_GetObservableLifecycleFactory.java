/*
 * Dagger Factory that hands out the ObservableLifecycle returned by
 * DetailsModule.getObservableLifecycle. It has no dependencies, so get goes straight through the
 * proxy to the module, and the proxy throws if the module returns null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
    private final DetailsModule module;

    public DetailsModule_GetObservableLifecycleFactory(DetailsModule module) {
        this.module = module;
    }

    @Override
    public ObservableLifecycle get() {
        return provideInstance(module);
    }

    public static ObservableLifecycle provideInstance(DetailsModule module) {
        return proxyGetObservableLifecycle(module);
    }

    public static DetailsModule_GetObservableLifecycleFactory create(DetailsModule module) {
        return new DetailsModule_GetObservableLifecycleFactory(module);
    }

    public static ObservableLifecycle proxyGetObservableLifecycle(DetailsModule instance) {
        // Whether the same lifecycle comes back on each call is up to the module method, because
        // this factory keeps no instance.
        return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
