/*
 * Holds the current CastManager. refresh swaps it for a new one from the Dagger injector, so
 * callers see the swap only if they call provide again.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.dagger.DaggerDependencies;

public class CastManagerProvider {
    private CastManager castManager;

    public CastManagerProvider(CastManager castManager) {
        this.castManager = castManager;
    }

    public CastManager provide() {
        return castManager;
    }

    public void refresh() {
        castManager = DaggerDependencies.getInjector().provideCastManager();
    }
}
