/*
 * Wires the shows and home use cases. The singleton AllShowsDataSource wraps an
 * AllShowsModelsUseCase, which in turn wraps a ShowsListUseCase. The shows and home lists are both
 * switch types, each fed a flag stream built the same way from the repository's cached
 * configuration.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase;
import com.quadafen.playplex.domain.usecases.FetchPromoListUseCase;
import com.quadafen.playplex.domain.usecases.FetchShowsListUseCase;
import com.quadafen.playplex.domain.usecases.HomeListUseCase;
import com.quadafen.playplex.domain.usecases.HomeListUseCaseSwitch;
import com.quadafen.playplex.domain.usecases.ShowsListUseCase;
import com.quadafen.playplex.domain.usecases.ShowsListUseCaseSwitch;
import com.quadafen.playplex.domain.usecases.tv.FetchFeaturedListUseCase;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;

import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Singleton;

@dagger.Module
public class UseCaseModule {
    @Provides
    @Singleton
    AllShowsDataSource provideAllShowsDataSource(AllShowsModelsUseCase asmuc) {
        return new AllShowsDataSource(asmuc);
    }

    @Provides
    AllShowsModelsUseCase provideAllShowsModelUseCase(ShowsListUseCase sluc) {
        return new AllShowsModelsUseCase(sluc);
    }

    @Provides
    ShowsListUseCase provideShowsListUseCase(
            Repository repository, FetchShowsListUseCase fsluc, FetchPromoListUseCase fpluc) {

        return new ShowsListUseCaseSwitch(hasSeparateUrlForAllShows(repository), fsluc, fpluc);
    }

    @Provides
    HomeListUseCase provideHomeListUseCase(
            Repository repository, FetchPromoListUseCase fpluc, FetchFeaturedListUseCase ffluc) {

        return new HomeListUseCaseSwitch(hasSeparateUrlForAllShows(repository), ffluc, fpluc);
    }

    private static Observable<Boolean> hasSeparateUrlForAllShows(Repository repository) {
        // defer reads the cached configuration on each subscription rather than when the switch is
        // built, so every subscriber sees the configuration current at that moment. If
        // getScreensConfiguration returns null, the next map throws and the stream ends with an
        // error instead of a flag.
        return Observable.defer(repository::getCachedConfiguration)
                .map(AppConfiguration::getScreensConfiguration)
                .map(screensConfiguration -> screensConfiguration.hasSeparateUrlForAllShows());
    }
}
