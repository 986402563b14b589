/*
 * Builds LongFormAdapterItemContentDataSource objects from eleven providers: the episode use case,
 * series and season data, the season view model, a shared-state publisher, a video event subject,
 * the tracker, season callbacks, Android resources and an HTML parser. The constructor and create
 * only store the providers. get delegates to provideInstance, which resolves every provider and
 * passes the results to the data source constructor. newLongFormAdapterItemContentDataSource
 * serves callers that already hold all eleven values.
 */
package com.quadafen.playplex.details.series;

import android.content.res.Resources;

import com.quadafen.playplex.details.events.VideoItemEvent;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.utils.HtmlUtil;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get is the one method consumers call to obtain an instance.
 */
public final class LongFormAdapterItemContentDataSource_Factory implements Factory<LongFormAdapterItemContentDataSource> {
  private final Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider;

  private final Provider<SeriesItem> seriesProvider;

  private final Provider<PaginationConfigProvider> paginationConfigProvider;

  private final Provider<Season> seasonProvider;

  private final Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider;

  /**
   * Whether the data source shares this publisher, and the video event subject below, with other
   * objects depends entirely on how their providers are bound. This factory only forwards what get
   * returns.
   */
  private final Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider;

  private final Provider<PublishSubject<VideoItemEvent>> videoEventsListenerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SeasonViewCallbacks> seasonViewCallbacksProvider;

  /**
   * Resources and the HTML parser are handed over as they are; the factory does no lookup or
   * parsing itself.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<HtmlUtil.HtmlParser> htmlParserProvider;

  /**
   * Stores the providers without calling them, so a null provider fails only when get runs, with a
   * NullPointerException.
   */
  public LongFormAdapterItemContentDataSource_Factory(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<SeriesItem> seriesProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<Season> seasonProvider,
      Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider,
      Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsListenerProvider,
      Provider<Tracker> trackerProvider,
      Provider<SeasonViewCallbacks> seasonViewCallbacksProvider,
      Provider<Resources> resourcesProvider,
      Provider<HtmlUtil.HtmlParser> htmlParserProvider) {
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
    this.seriesProvider = seriesProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.seasonProvider = seasonProvider;
    this.seriesItemWithSeasonViewModelProvider = seriesItemWithSeasonViewModelProvider;
    this.sharedStatePublisherProvider = sharedStatePublisherProvider;
    this.videoEventsListenerProvider = videoEventsListenerProvider;
    this.trackerProvider = trackerProvider;
    this.seasonViewCallbacksProvider = seasonViewCallbacksProvider;
    this.resourcesProvider = resourcesProvider;
    this.htmlParserProvider = htmlParserProvider;
  }

  /**
   * Each call builds a new data source; nothing is cached between calls.
   */
  @Override
  public LongFormAdapterItemContentDataSource get() {
    return provideInstance(getEpisodesUseCaseProvider, seriesProvider, paginationConfigProvider, seasonProvider, seriesItemWithSeasonViewModelProvider, sharedStatePublisherProvider, videoEventsListenerProvider, trackerProvider, seasonViewCallbacksProvider, resourcesProvider, htmlParserProvider);
  }

  /**
   * Static, so it can be called with providers directly, without a factory instance.
   */
  public static LongFormAdapterItemContentDataSource provideInstance(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<SeriesItem> seriesProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<Season> seasonProvider,
      Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider,
      Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsListenerProvider,
      Provider<Tracker> trackerProvider,
      Provider<SeasonViewCallbacks> seasonViewCallbacksProvider,
      Provider<Resources> resourcesProvider,
      Provider<HtmlUtil.HtmlParser> htmlParserProvider) {
    // Arguments follow the constructor's parameter order, and providers are resolved left to
    // right. For example, an exception from the tracker provider, the eighth, stops construction
    // after the first seven have already been resolved.
    return new LongFormAdapterItemContentDataSource(getEpisodesUseCaseProvider.get(), seriesProvider.get(), paginationConfigProvider.get(), seasonProvider.get(), seriesItemWithSeasonViewModelProvider.get(), sharedStatePublisherProvider.get(), videoEventsListenerProvider.get(), trackerProvider.get(), seasonViewCallbacksProvider.get(), resourcesProvider.get(), htmlParserProvider.get());
  }

  /**
   * Does the same as the constructor, exposed as a static method that returns the concrete factory
   * type.
   */
  public static LongFormAdapterItemContentDataSource_Factory create(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<SeriesItem> seriesProvider,
      Provider<PaginationConfigProvider> paginationConfigProvider,
      Provider<Season> seasonProvider,
      Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider,
      Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsListenerProvider,
      Provider<Tracker> trackerProvider,
      Provider<SeasonViewCallbacks> seasonViewCallbacksProvider,
      Provider<Resources> resourcesProvider,
      Provider<HtmlUtil.HtmlParser> htmlParserProvider) {
    return new LongFormAdapterItemContentDataSource_Factory(getEpisodesUseCaseProvider, seriesProvider, paginationConfigProvider, seasonProvider, seriesItemWithSeasonViewModelProvider, sharedStatePublisherProvider, videoEventsListenerProvider, trackerProvider, seasonViewCallbacksProvider, resourcesProvider, htmlParserProvider);
  }

  /**
   * Bypasses providers: the values given go straight to the constructor in the same order, with no
   * null checks in between.
   */
  public static LongFormAdapterItemContentDataSource newLongFormAdapterItemContentDataSource(GetEpisodesUseCase getEpisodesUseCase, SeriesItem series, PaginationConfigProvider paginationConfigProvider, Season season, SeriesItemWithSeasonViewModel seriesItemWithSeasonViewModel, LongFormSharedState.Publisher sharedStatePublisher, PublishSubject<VideoItemEvent> videoEventsListener, Tracker tracker, SeasonViewCallbacks seasonViewCallbacks, Resources resources, HtmlUtil.HtmlParser htmlParser) {
    return new LongFormAdapterItemContentDataSource(getEpisodesUseCase, series, paginationConfigProvider, season, seriesItemWithSeasonViewModel, sharedStatePublisher, videoEventsListener, tracker, seasonViewCallbacks, resources, htmlParser);
  }
}
