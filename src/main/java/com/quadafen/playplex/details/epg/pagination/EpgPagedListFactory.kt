/*
 * Page URLs are learned as pages load, so pages must load in order. `create` wraps a fresh
 * `ScheduleDataSource` in a `PagedList`, and each load fetches the schedule at the URL stored for
 * that page number. The load drops shows that have already ended and stores the page's next link
 * under the next page number. It then publishes a running count, plus one spare page while more
 * pages exist.
 */
package com.quadafen.playplex.details.epg.pagination

import com.quadafen.playplex.domain.model.Schedule
import com.quadafen.playplex.domain.usecases.GetScheduleListUseCase
import com.quadafen.playplex.utils.paging.BaseDataSource
import com.quadafen.playplex.utils.paging.PagedList
import com.quadafen.playplex.utils.system.SystemTimeProvider

import io.reactivex.Maybe

/**
 * Builds the paged schedule of a live stream. Page 1 is the schedule page at the stream's URL,
 * without the shows that already ended; each following page is the one the page before links to
 * as next.
 */
class EpgPagedListFactory(
    private val getScheduleListUseCase: GetScheduleListUseCase,
    private val timeProvider: SystemTimeProvider
) {

    /**
     * Each call starts with its own data source, so its URL map and running count are empty again
     * apart from page 1. Load errors go to `errorHandler`.
     */
    fun create(scheduleUrl: String, errorHandler: (Throwable) -> Unit): PagedList<Schedule> =
        PagedList(ScheduleDataSource(scheduleUrl), PAGE_SIZE, 2, enablePlaceholders = false, errorHandler = errorHandler)

    private inner class ScheduleDataSource(firstPageUrl: String) : BaseDataSource<Schedule>() {

        // Page n+1 gets an entry only after page n has loaded with a non-blank next link.
        private val pageUrls = mutableMapOf(1 to firstPageUrl)
        private var loadedCount = 0

        override fun emptyAt(index: Int): Schedule? = Schedule.NONE

        override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<Schedule>): Maybe<PagedList.DataSource.Page<Schedule>> {
            // A page whose URL is not known yet completes empty and sends no request.
            val url = pageUrls[pageBuilder.pageNumber] ?: return Maybe.empty()
            return getScheduleListUseCase.execute(url)
                .firstElement()
                .map { epg ->
                    val now = timeProvider.getTimeInMillis()
                    // A show stays while its end is after now. For example, a show with broadcast
                    // 1000 and duration 500 stays at now 1400 and is dropped at now 1500.
                    val shows = epg.schedule.filter { it.broadcastDate + it.duration > now }
                    loadedCount += shows.size
                    val hasNext = epg.nextEpg.isNotBlank()
                    if (hasNext) pageUrls[pageBuilder.pageNumber + 1] = epg.nextEpg
                    // For example, a first page with 15 live shows and a next link publishes 35. A
                    // last page of 8 shows then publishes 23.
                    publishDataCount(if (hasNext) loadedCount + PAGE_SIZE else loadedCount)
                    pageBuilder.build(shows)
                }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
