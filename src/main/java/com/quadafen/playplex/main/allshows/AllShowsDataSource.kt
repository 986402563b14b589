/*
 * Feeds the paged list with AllShowsModel pages. Each request runs the all-shows use case for the
 * builder's page number and size and takes only its first feed. It then publishes a count and
 * wraps the feed's SeriesItem entries as models; entries of other kinds are dropped.
 */
package com.quadafen.playplex.main.allshows

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase
import com.quadafen.playplex.utils.paging.BaseDataSource
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.Maybe

/**
 * The shows of the all-shows feed, page by page; a page not loaded yet reads as empty models.
 */
class AllShowsDataSource(private val useCase: AllShowsModelsUseCase) : BaseDataSource<AllShowsModel>() {

    override fun emptyAt(index: Int): AllShowsModel? = AllShowsModel()

    /**
     * Publishes the larger of the reported total and this page's item count, so a total of 0 with
     * 20 items still gives 20.
     */
    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<AllShowsModel>): Maybe<PagedList.DataSource.Page<AllShowsModel>> =
        useCase.execute(pageBuilder.pageNumber, pageBuilder.pageSize)
            .firstElement()
            .doOnSuccess { publishDataCount(maxOf(it.paginationMetadata.totalItems, it.items.size)) }
            .map { feed -> pageBuilder.build(feed.items.filterIsInstance<SeriesItem>().map { AllShowsModel.create(it) }) }
}
