/*
 * Dagger Factory for the ClipsPagedDataSource built by ClipsModule from a clips use case, a
 * pagination config and a series item. get forwards to provideInstance, which resolves the three
 * providers in that order and passes the values to the proxy. The proxy calls the module method
 * and throws if it returns null. The $PlayPlex_androidRelease suffix appears both on this factory
 * and on the module method it calls, so the two names have to stay in step.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.ClipsPagedDataSource;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory implements Factory<ClipsPagedDataSource> {
    private final ClipsModule module;

    private final Provider<GetClipsUseCase> getClipsUsecaseProvider;

    private final Provider<PaginationConfigProvider> paginationConfigProvider;

    /**
     * The series is taken from a provider at get time, so the data source pages whichever
     * SeriesItem the component binds at that moment.
     */
    private final Provider<SeriesItem> seriesProvider;

    /**
     * Stores the providers without resolving them; resolution is deferred to get.
     */
    public ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory(ClipsModule module, Provider<GetClipsUseCase> getClipsUsecaseProvider, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<SeriesItem> seriesProvider) {
        this.module = module;
        this.getClipsUsecaseProvider = getClipsUsecaseProvider;
        this.paginationConfigProvider = paginationConfigProvider;
        this.seriesProvider = seriesProvider;
    }

    @Override
    public ClipsPagedDataSource get() {
        return provideInstance(module, getClipsUsecaseProvider, paginationConfigProvider, seriesProvider);
    }

    public static ClipsPagedDataSource provideInstance(ClipsModule module, Provider<GetClipsUseCase> getClipsUsecaseProvider, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<SeriesItem> seriesProvider) {
        // Each get resolves the use case, config and series afresh and asks the module for a new
        // data source.
        return proxyProvideClipsPagedDataSource$PlayPlex_androidRelease(module, getClipsUsecaseProvider.get(), paginationConfigProvider.get(), seriesProvider.get());
    }

    public static ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory create(ClipsModule module, Provider<GetClipsUseCase> getClipsUsecaseProvider, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<SeriesItem> seriesProvider) {
        return new ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory(module, getClipsUsecaseProvider, paginationConfigProvider, seriesProvider);
    }

    public static ClipsPagedDataSource proxyProvideClipsPagedDataSource$PlayPlex_androidRelease(ClipsModule instance, GetClipsUseCase getClipsUsecase, PaginationConfigProvider paginationConfigProvider, SeriesItem series) {
        // A null data source from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideClipsPagedDataSource$PlayPlex_androidRelease(getClipsUsecase, paginationConfigProvider, series), "Cannot return null from a non-@Nullable @Provides method");
    }
}
