/*
 * Builds GetContentByEpisodeNumberUseCase for Dagger from three Providers of its dependencies.
 * get() reads every Provider again on each call and constructs a new use case, so the factory
 * holds no instance of its own. Whether a dependency is shared between builds depends on what its
 * Provider returns. create wraps given Providers, and newGetContentByEpisodeNumberUseCase builds
 * straight from ready dependencies.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.season.GetEpisodeByNumberUseCase;
import com.quadafen.playplex.domain.usecases.season.GetEpisodeFromLastSeasonUseCase;
import com.quadafen.playplex.domain.usecases.session.GetLastSessionEpisode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentByEpisodeNumberUseCase_Factory implements Factory<GetContentByEpisodeNumberUseCase> {
  /**
   * Kept unread until a use case is built, so no dependency is produced while the factory is only
   * created.
   */
  private final Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider;

  private final Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider;

  private final Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider;

  public GetContentByEpisodeNumberUseCase_Factory(Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider, Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider, Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider) {
    this.getEpisodeByNumberUseCaseProvider = getEpisodeByNumberUseCaseProvider;
    this.getEpisodeFromLastSeasonUseCaseProvider = getEpisodeFromLastSeasonUseCaseProvider;
    this.getLastSessionEpisodeProvider = getLastSessionEpisodeProvider;
  }

  @Override
  public GetContentByEpisodeNumberUseCase get() {
    return provideInstance(getEpisodeByNumberUseCaseProvider, getEpisodeFromLastSeasonUseCaseProvider, getLastSessionEpisodeProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Providers are read in constructor order:
   * episode by number, last season, then last session.
   */
  public static GetContentByEpisodeNumberUseCase provideInstance(Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider, Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider, Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider) {
    return new GetContentByEpisodeNumberUseCase(getEpisodeByNumberUseCaseProvider.get(), getEpisodeFromLastSeasonUseCaseProvider.get(), getLastSessionEpisodeProvider.get());
  }

  /**
   * Takes Providers and returns a factory that has built nothing yet.
   */
  public static GetContentByEpisodeNumberUseCase_Factory create(Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider, Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider, Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider) {
    return new GetContentByEpisodeNumberUseCase_Factory(getEpisodeByNumberUseCaseProvider, getEpisodeFromLastSeasonUseCaseProvider, getLastSessionEpisodeProvider);
  }

  /**
   * Skips the Providers entirely and calls the constructor with ready dependencies.
   */
  public static GetContentByEpisodeNumberUseCase newGetContentByEpisodeNumberUseCase(GetEpisodeByNumberUseCase getEpisodeByNumberUseCase, GetEpisodeFromLastSeasonUseCase getEpisodeFromLastSeasonUseCase, GetLastSessionEpisode getLastSessionEpisode) {
    return new GetContentByEpisodeNumberUseCase(getEpisodeByNumberUseCase, getEpisodeFromLastSeasonUseCase, getLastSessionEpisode);
  }
}
