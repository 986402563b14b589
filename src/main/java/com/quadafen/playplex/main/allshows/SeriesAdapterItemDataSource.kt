/*
 * Feeds the paged list with grid tiles. Each page request runs the all-shows use case for the
 * builder's page number and size and takes the first feed. It publishes the item count and turns
 * the feed's SeriesItem entries into tiles that wrap a SeriesViewModel. Slots not yet loaded get a
 * placeholder tile built from SeriesItem.NONE.
 */
package com.quadafen.playplex.main.allshows

import android.content.res.Resources

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.ThumbnailImageConfig
import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.utils.paging.BaseDataSource
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.Maybe

/**
 * The tiles of the all-shows grid, page by page. Without pagination the first page holds every
 * show.
 */
class SeriesAdapterItemDataSource(
    private val useCase: AllShowsModelsUseCase,
    private val paginationConfigProvider: PaginationConfigProvider,
    private val clipsEpisodesNavigationLogic: ClipsEpisodesNavigationLogic,
    private val thumbnailImageConfig: ThumbnailImageConfig,
    private val resources: Resources
) : BaseDataSource<SeriesAdapterItem>() {

    /**
     * A NONE-backed tile does nothing when tapped, because SeriesViewModel ignores clicks on
     * SeriesItem.NONE.
     */
    override fun emptyAt(index: Int): SeriesAdapterItem? = create(SeriesItem.NONE)

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<SeriesAdapterItem>): Maybe<PagedList.DataSource.Page<SeriesAdapterItem>> =
        useCase.execute(pageBuilder.pageNumber, pageBuilder.pageSize)
            .firstElement()
            .doOnSuccess {
                // With pagination on, the count is the feed's reported total. With it off, the
                // count is only this page's items, so 30 items gives 30 whatever the total says.
                publishDataCount(if (paginationConfigProvider.isEnabled) it.paginationMetadata.totalItems else it.items.size)
            }
            .map { feed -> pageBuilder.build(feed.items.filterIsInstance<SeriesItem>().map { create(it) }) }

    private fun create(series: SeriesItem) =
        SeriesAdapterItem(SeriesViewModel(series, clipsEpisodesNavigationLogic, thumbnailImageConfig, resources))
}
