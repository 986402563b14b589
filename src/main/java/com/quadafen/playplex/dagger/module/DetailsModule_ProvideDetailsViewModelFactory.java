/*
 * Dagger Factory for DetailsViewModel. get resolves the lifecycle, the TVE authentication
 * callbacks and the navigator from their providers and passes them to
 * DetailsModule.provideDetailsViewModel through the proxy. The proxy refuses a null view model.
 * Nothing is cached here, so each get call asks the module for a new view model.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.DetailsViewModel;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsModule_ProvideDetailsViewModelFactory implements Factory<DetailsViewModel> {
    private final DetailsModule module;

    private final Provider<ObservableLifecycle> lifecycleProvider;

    private final Provider<TveAuthenticationServiceCallbacks> authServiceCallbackProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Stores the module and three providers; none of them is resolved until get.
     */
    public DetailsModule_ProvideDetailsViewModelFactory(DetailsModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<TveAuthenticationServiceCallbacks> authServiceCallbackProvider, Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.authServiceCallbackProvider = authServiceCallbackProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DetailsViewModel get() {
        return provideInstance(module, lifecycleProvider, authServiceCallbackProvider, navigatorProvider);
    }

    public static DetailsViewModel provideInstance(DetailsModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<TveAuthenticationServiceCallbacks> authServiceCallbackProvider, Provider<Navigator> navigatorProvider) {
        // The providers resolve in order: lifecycle, then authentication callbacks, then
        // navigator. If any of them throws, the module method is never called.
        return proxyProvideDetailsViewModel(module, lifecycleProvider.get(), authServiceCallbackProvider.get(), navigatorProvider.get());
    }

    public static DetailsModule_ProvideDetailsViewModelFactory create(DetailsModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<TveAuthenticationServiceCallbacks> authServiceCallbackProvider, Provider<Navigator> navigatorProvider) {
        return new DetailsModule_ProvideDetailsViewModelFactory(module, lifecycleProvider, authServiceCallbackProvider, navigatorProvider);
    }

    public static DetailsViewModel proxyProvideDetailsViewModel(DetailsModule instance, ObservableLifecycle lifecycle, TveAuthenticationServiceCallbacks authServiceCallbackProvider, Navigator navigator) {
        // Despite its name, the authServiceCallbackProvider parameter holds an already resolved
        // callbacks object, not a Provider. A null view model from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDetailsViewModel(lifecycle, authServiceCallbackProvider, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
