/*
 * Dagger Factory for the CastContextWrapper binding of CastModule. get passes its four providers
 * to provideInstance, which resolves them in parameter order (context, Google API, exception
 * handler, hardware config). It hands the values to proxyProvideCastContext, which calls the
 * module method and rejects null. The factory caches nothing, so the @Singleton behaviour declared
 * on the module method has to come from outside this class.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.GoogleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastModule_ProvideCastContextFactory implements Factory<CastContextWrapper> {
    private final CastModule module;

    private final Provider<Context> contextProvider;

    private final Provider<GoogleApi> googleApiProvider;

    private final Provider<ExceptionHandler> exceptionHandlerProvider;

    private final Provider<HardwareConfig> hardwareConfigProvider;

    /**
     * The providers are stored unresolved; none of their get methods runs until this factory's get
     * is called.
     */
    public CastModule_ProvideCastContextFactory(CastModule module, Provider<Context> contextProvider, Provider<GoogleApi> googleApiProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.googleApiProvider = googleApiProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.hardwareConfigProvider = hardwareConfigProvider;
    }

    @Override
    public CastContextWrapper get() {
        return provideInstance(module, contextProvider, googleApiProvider, exceptionHandlerProvider, hardwareConfigProvider);
    }

    public static CastContextWrapper provideInstance(CastModule module, Provider<Context> contextProvider, Provider<GoogleApi> googleApiProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider) {
        // Every call resolves all four providers and asks the module for a new wrapper, so two
        // calls to get build two wrappers.
        return proxyProvideCastContext(module, contextProvider.get(), googleApiProvider.get(), exceptionHandlerProvider.get(), hardwareConfigProvider.get());
    }

    public static CastModule_ProvideCastContextFactory create(CastModule module, Provider<Context> contextProvider, Provider<GoogleApi> googleApiProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider) {
        return new CastModule_ProvideCastContextFactory(module, contextProvider, googleApiProvider, exceptionHandlerProvider, hardwareConfigProvider);
    }

    public static CastContextWrapper proxyProvideCastContext(CastModule instance, Context context, GoogleApi googleApi, ExceptionHandler exceptionHandler, HardwareConfig hardwareConfig) {
        // A null wrapper from the module becomes a NullPointerException with this message rather
        // than a null injection.
        return Preconditions.checkNotNull(instance.provideCastContext(context, googleApi, exceptionHandler, hardwareConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
