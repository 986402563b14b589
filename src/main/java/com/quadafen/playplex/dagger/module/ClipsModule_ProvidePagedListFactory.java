/*
 * Dagger Factory producing PagedList<Clip> through ClipsModule.providePagedList. get forwards the
 * stored providers to provideInstance, which resolves the clips data source, the app configuration
 * and the exception handler in that order. It passes them to the proxy, which calls the module and
 * refuses null. A new list is requested from the module on every get, because this class keeps no
 * instance.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.ClipsPagedDataSource;
import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvidePagedListFactory implements Factory<PagedList<Clip>> {
    private final ClipsModule module;

    /**
     * Resolved once per get, so each PagedList receives whatever ClipsPagedDataSource this
     * provider returns at that moment.
     */
    private final Provider<ClipsPagedDataSource> episodesPagedDataSourceProvider;

    private final Provider<AppConfigurationProvider> appConfigurationProvider;

    private final Provider<ExceptionHandler> exceptionHandlerProvider;

    /**
     * Only stores the module and the providers; no data source or configuration is created here.
     */
    public ClipsModule_ProvidePagedListFactory(ClipsModule module, Provider<ClipsPagedDataSource> episodesPagedDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        this.module = module;
        this.episodesPagedDataSourceProvider = episodesPagedDataSourceProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public PagedList<Clip> get() {
        return provideInstance(module, episodesPagedDataSourceProvider, appConfigurationProvider, exceptionHandlerProvider);
    }

    public static PagedList<Clip> provideInstance(ClipsModule module, Provider<ClipsPagedDataSource> episodesPagedDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        // If any provider throws while resolving, the module's providePagedList is never reached.
        return proxyProvidePagedList(module, episodesPagedDataSourceProvider.get(), appConfigurationProvider.get(), exceptionHandlerProvider.get());
    }

    public static ClipsModule_ProvidePagedListFactory create(ClipsModule module, Provider<ClipsPagedDataSource> episodesPagedDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        return new ClipsModule_ProvidePagedListFactory(module, episodesPagedDataSourceProvider, appConfigurationProvider, exceptionHandlerProvider);
    }

    public static PagedList<Clip> proxyProvidePagedList(ClipsModule instance, ClipsPagedDataSource episodesPagedDataSource, AppConfigurationProvider appConfigurationProvider, ExceptionHandler exceptionHandler) {
        // A null list from the module throws a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.providePagedList(episodesPagedDataSource, appConfigurationProvider, exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
