/*
 * Each page request goes to `GetEpisodesUseCase` with the series' sort order and long-content
 * link, this season, and the builder's page size and number. The first emission becomes the page,
 * with every episode wrapped in a `Content` row. Those rows share this source's publisher,
 * listener, tracker, callbacks, resources and parser. Rows not loaded yet are `Content` rows
 * without an episode.
 */
package com.quadafen.playplex.details.series

import android.content.res.Resources
import com.quadafen.playplex.details.events.VideoItemEvent
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase
import com.quadafen.playplex.domain.usecases.Param
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.utils.paging.BaseDataSource
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Loads the episode rows of one season page, a page of episodes at a time, in the series' order.
 */
class LongFormAdapterItemContentDataSource @Inject constructor(
    private val getEpisodesUseCase: GetEpisodesUseCase,
    private val series: SeriesItem,
    private val paginationConfigProvider: PaginationConfigProvider,
    private val season: Season,
    private val seriesItemWithSeasonViewModel: SeriesItemWithSeasonViewModel,
    private val sharedStatePublisher: LongFormSharedState.Publisher,
    private val videoEventsListener: PublishSubject<VideoItemEvent>,
    private val tracker: Tracker,
    private val seasonViewCallbacks: SeasonViewCallbacks,
    private val resources: Resources,
    private val htmlParser: HtmlUtil.HtmlParser
) : BaseDataSource<LongFormAdapterItem.Content>() {

    /**
     * A row not loaded yet shows as a placeholder without an episode.
     */
    override fun emptyAt(index: Int): LongFormAdapterItem.Content? = createContent(null)

    /**
     * Only the first emission is used. If the use case completes without one, the page is not
     * built and no count is published.
     */
    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<LongFormAdapterItem.Content>): Maybe<PagedList.DataSource.Page<LongFormAdapterItem.Content>> =
        getEpisodesUseCase.execute(
            Param(
                sortOrder = series.sortOrder,
                season = season,
                pageSize = pageBuilder.pageSize,
                pageNumber = pageBuilder.pageNumber,
                episodeLink = series.getLongContentLinkUrl()
            )
        )
            .firstElement()
            .doOnSuccess { publishDataCount(it) }
            .map { episodes -> pageBuilder.build(episodes.fullEpisodeList.map { createContent(it) }) }

    /**
     * With pagination on, the server's total count is published; otherwise only this page's size.
     */
    private fun publishDataCount(episodes: Episodes) {
        // For example, with pagination on, a page of 20 episodes whose metadata says 57 publishes
        // 57.
        if (paginationConfigProvider.isEnabled) {
            publishDataCount(episodes.paginationMetadata.totalItems)
        } else {
            // With pagination off, the server's total is ignored, so a page of 20 publishes 20.
            publishDataCount(episodes.fullEpisodeList.size)
        }
    }

    /**
     * Each call makes a new view model, including one per placeholder, where `episode` is null.
     */
    private fun createContent(episode: Episode?) = LongFormAdapterItem.Content(
        LongFormContentViewModel(
            episode,
            seriesItemWithSeasonViewModel,
            sharedStatePublisher,
            videoEventsListener,
            tracker,
            seasonViewCallbacks,
            resources,
            htmlParser
        )
    )
}
