/*
 * Supplies pages of clips for one series to the paging machinery. Each loadPage asks
 * GetClipsUseCase for the builder's page size and number. It publishes a total count before the
 * clips are built into a page. Unloaded positions are filled with Clip.NONE.
 */
package com.quadafen.playplex.details.series

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetClipsUseCase
import com.quadafen.playplex.utils.config.PaginationConfigProvider
import com.quadafen.playplex.utils.paging.BaseDataSource
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class ClipsPagedDataSource @Inject constructor(
    private val getClipsUseCase: GetClipsUseCase,
    private val paginationConfigProvider: PaginationConfigProvider,
    private val series: SeriesItem
) : BaseDataSource<Clip>() {

    override fun emptyAt(index: Int): Clip? = Clip.NONE

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<Clip>): Maybe<PagedList.DataSource.Page<Clip>> {
        // The use case stream must emit exactly one Clips item, because Single.fromObservable
        // fails on none or more than one. A null short content url throws right here when loadPage
        // is called, not inside the returned Maybe.
        return Maybe.fromSingle(Single.fromObservable(
            getClipsUseCase.execute(
                GetClipsUseCase.Param(
                    series.getShortContentLinkUrl()
                        ?: throw RuntimeException("Short content url cannot be empty!"),
                    pageBuilder.pageSize,
                    pageBuilder.pageNumber
                )
            )
                .doOnNext { publishDataCount(it) }
                .map { it.clips }
                .map { pageBuilder.build(it) }
        ))
    }


    /**
     * With pagination enabled, the server total is published; otherwise the count in this response
     * is. For example, totalItems 57 with 20 clips returned publishes 57 or 20.
     */
    private fun publishDataCount(clips: Clips) {
        if (paginationConfigProvider.isEnabled) {
            publishDataCount(clips.pagination.totalItems)
        } else {
            publishDataCount(clips.clips.size)
        }
    }
}
