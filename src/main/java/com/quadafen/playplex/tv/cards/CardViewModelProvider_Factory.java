/*
 * Builds CardViewModelProvider objects from seven dependencies: two use cases, the episode session
 * bus, the TV navigator, TVE status, Android Resources and a date formatter. The factory only
 * stores the seven providers, and each get() turns them into a fresh CardViewModelProvider through
 * provideInstance. create is a static shortcut for the constructor. newCardViewModelProvider skips
 * the providers entirely and takes ready-made values. The argument order matches
 * CardViewModelProvider's constructor in all three places.
 */
package com.quadafen.playplex.tv.cards;

import android.content.res.Resources;

import com.quadafen.playplex.date.DateFormatter;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModelProvider_Factory implements Factory<CardViewModelProvider> {
  /**
   * The providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  private final Provider<EpisodeSessionBus> episodeSessionBusProvider;

  private final Provider<TvNavigator> navigatorProvider;

  private final Provider<TveStatus> tveStatusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  public CardViewModelProvider_Factory(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, 
      Provider<EpisodeSessionBus> episodeSessionBusProvider, 
      Provider<TvNavigator> navigatorProvider, 
      Provider<TveStatus> tveStatusProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<DateFormatter> dateFormatterProvider, 
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {  
      this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
      this.episodeSessionBusProvider = episodeSessionBusProvider;
      this.navigatorProvider = navigatorProvider;
      this.tveStatusProvider = tveStatusProvider;
      this.resourcesProvider = resourcesProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
  }

  @Override
  public CardViewModelProvider get() {  
    // Every call builds a new CardViewModelProvider. Whether the seven dependencies are shared
    // between calls depends on what each provider returns.
    return provideInstance(loadSeriesSessionUseCaseProvider, episodeSessionBusProvider, navigatorProvider, tveStatusProvider, resourcesProvider, dateFormatterProvider, getEpisodeUseCaseProvider);
  }

  /**
   * Calls get() on each provider exactly once, left to right in constructor order, and passes the
   * results straight into the constructor. If any get() throws, no instance is created.
   */
  public static CardViewModelProvider provideInstance(Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<EpisodeSessionBus> episodeSessionBusProvider, Provider<TvNavigator> navigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<Resources> resourcesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {  
    return new CardViewModelProvider(loadSeriesSessionUseCaseProvider.get(), episodeSessionBusProvider.get(), navigatorProvider.get(), tveStatusProvider.get(), resourcesProvider.get(), dateFormatterProvider.get(), getEpisodeUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain the factory through a
   * static method.
   */
  public static CardViewModelProvider_Factory create(
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, 
      Provider<EpisodeSessionBus> episodeSessionBusProvider, 
      Provider<TvNavigator> navigatorProvider, 
      Provider<TveStatus> tveStatusProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<DateFormatter> dateFormatterProvider, 
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {  
    return new CardViewModelProvider_Factory(loadSeriesSessionUseCaseProvider, episodeSessionBusProvider, navigatorProvider, tveStatusProvider, resourcesProvider, dateFormatterProvider, getEpisodeUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold instances rather than
   * providers; no provider lookup happens.
   */
  public static CardViewModelProvider newCardViewModelProvider(LoadSeriesSessionUseCase loadSeriesSessionUseCase, EpisodeSessionBus episodeSessionBus, TvNavigator navigator, TveStatus tveStatus, Resources resources, DateFormatter dateFormatter, GetEpisodeUseCase getEpisodeUseCase) {  
    return new CardViewModelProvider(loadSeriesSessionUseCase, episodeSessionBus, navigator, tveStatus, resources, dateFormatter, getEpisodeUseCase);
  }
}
