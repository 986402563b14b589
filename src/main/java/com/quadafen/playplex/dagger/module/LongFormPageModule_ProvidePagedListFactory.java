/*
 * Dagger Factory producing the paged list of LongFormAdapterItem.Content through
 * LongFormPageModule.providePagedList. get forwards the stored providers to provideInstance, which
 * resolves the content data source, the app configuration and the exception handler in that order.
 * It hands them to proxyProvidePagedList, which calls the module and rejects a null list. This
 * class holds no list of its own, so every get asks the module for a new PagedList built from
 * freshly resolved dependencies.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.LongFormAdapterItem;
import com.quadafen.playplex.details.series.LongFormAdapterItemContentDataSource;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LongFormPageModule_ProvidePagedListFactory implements Factory<PagedList<LongFormAdapterItem.Content>> {
    private final LongFormPageModule module;

    /**
     * Supplies the data source the list pages through; it is read once per get.
     */
    private final Provider<LongFormAdapterItemContentDataSource> longFormAdapterItemContentDataSourceProvider;

    private final Provider<AppConfigurationProvider> appConfigurationProvider;

    private final Provider<ExceptionHandler> exceptionHandlerProvider;

    /**
     * Only stores references; creating this factory does not touch any provider.
     */
    public LongFormPageModule_ProvidePagedListFactory(LongFormPageModule module, Provider<LongFormAdapterItemContentDataSource> longFormAdapterItemContentDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        this.module = module;
        this.longFormAdapterItemContentDataSourceProvider = longFormAdapterItemContentDataSourceProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public PagedList<LongFormAdapterItem.Content> get() {
        return provideInstance(module, longFormAdapterItemContentDataSourceProvider, appConfigurationProvider, exceptionHandlerProvider);
    }

    public static PagedList<LongFormAdapterItem.Content> provideInstance(LongFormPageModule module, Provider<LongFormAdapterItemContentDataSource> longFormAdapterItemContentDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        // Resolution order is data source, configuration, exception handler. If any provider
        // throws, no list is built.
        return proxyProvidePagedList(module, longFormAdapterItemContentDataSourceProvider.get(), appConfigurationProvider.get(), exceptionHandlerProvider.get());
    }

    public static LongFormPageModule_ProvidePagedListFactory create(LongFormPageModule module, Provider<LongFormAdapterItemContentDataSource> longFormAdapterItemContentDataSourceProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
        return new LongFormPageModule_ProvidePagedListFactory(module, longFormAdapterItemContentDataSourceProvider, appConfigurationProvider, exceptionHandlerProvider);
    }

    public static PagedList<LongFormAdapterItem.Content> proxyProvidePagedList(LongFormPageModule instance, LongFormAdapterItemContentDataSource longSeriesContentDataSource, AppConfigurationProvider appConfigurationProvider, ExceptionHandler exceptionHandler) {
        // The module receives the data source under the name longSeriesContentDataSource. A null
        // result throws a NullPointerException with this message instead of reaching the injection
        // site.
        return Preconditions.checkNotNull(instance.providePagedList(longSeriesContentDataSource, appConfigurationProvider, exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
