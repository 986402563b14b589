/*
 * Dagger Factory for the GetEpisodesUseCase binding of LongFormScreenModule. get forwards to
 * provideInstance, which resolves the pagination config, the paginated episodes use case and the
 * non-paginated one. It passes all three to the module's provideGetEpisodesUseCase through the
 * proxy, which rejects null. The module returns a single GetEpisodesUseCase, but both candidate
 * use cases are built before it is called, whichever one it returns.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LongFormScreenModule_ProvideGetEpisodesUseCaseFactory implements Factory<GetEpisodesUseCase> {
    private final LongFormScreenModule module;

    private final Provider<PaginationConfigProvider> paginationConfigProvider;

    private final Provider<GetEpisodesWithPaginationUseCase> getEpisodesWithPaginationUseCaseProvider;

    /**
     * GetEpisodesWithNoPaginationUseCase has no import, so under Java's rules it resolves from
     * this package. The paginated variant, by contrast, is imported from domain.usecases.
     */
    private final Provider<GetEpisodesWithNoPaginationUseCase> getEpisodesWithNoPaginationUseCaseProvider;

    /**
     * Stores the module and three providers; no use case is created until get.
     */
    public LongFormScreenModule_ProvideGetEpisodesUseCaseFactory(LongFormScreenModule module, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<GetEpisodesWithPaginationUseCase> getEpisodesWithPaginationUseCaseProvider, Provider<GetEpisodesWithNoPaginationUseCase> getEpisodesWithNoPaginationUseCaseProvider) {
        this.module = module;
        this.paginationConfigProvider = paginationConfigProvider;
        this.getEpisodesWithPaginationUseCaseProvider = getEpisodesWithPaginationUseCaseProvider;
        this.getEpisodesWithNoPaginationUseCaseProvider = getEpisodesWithNoPaginationUseCaseProvider;
    }

    @Override
    public GetEpisodesUseCase get() {
        return provideInstance(module, paginationConfigProvider, getEpisodesWithPaginationUseCaseProvider, getEpisodesWithNoPaginationUseCaseProvider);
    }

    public static GetEpisodesUseCase provideInstance(LongFormScreenModule module, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<GetEpisodesWithPaginationUseCase> getEpisodesWithPaginationUseCaseProvider, Provider<GetEpisodesWithNoPaginationUseCase> getEpisodesWithNoPaginationUseCaseProvider) {
        // Resolution is eager and ordered: config, then the paginated use case, then the
        // non-paginated one. A failure in any of them prevents the module method from running.
        return proxyProvideGetEpisodesUseCase(module, paginationConfigProvider.get(), getEpisodesWithPaginationUseCaseProvider.get(), getEpisodesWithNoPaginationUseCaseProvider.get());
    }

    public static LongFormScreenModule_ProvideGetEpisodesUseCaseFactory create(LongFormScreenModule module, Provider<PaginationConfigProvider> paginationConfigProvider, Provider<GetEpisodesWithPaginationUseCase> getEpisodesWithPaginationUseCaseProvider, Provider<GetEpisodesWithNoPaginationUseCase> getEpisodesWithNoPaginationUseCaseProvider) {
        return new LongFormScreenModule_ProvideGetEpisodesUseCaseFactory(module, paginationConfigProvider, getEpisodesWithPaginationUseCaseProvider, getEpisodesWithNoPaginationUseCaseProvider);
    }

    public static GetEpisodesUseCase proxyProvideGetEpisodesUseCase(LongFormScreenModule instance, PaginationConfigProvider paginationConfigProvider, GetEpisodesWithPaginationUseCase getEpisodesWithPaginationUseCase, GetEpisodesWithNoPaginationUseCase getEpisodesWithNoPaginationUseCase) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.provideGetEpisodesUseCase(paginationConfigProvider, getEpisodesWithPaginationUseCase, getEpisodesWithNoPaginationUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
