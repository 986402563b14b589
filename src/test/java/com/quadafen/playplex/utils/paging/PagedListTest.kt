/*
 * Tests PagedList against two data sources: a local one that builds numbered pages and records
 * each page number asked for, and the all-shows source from the app graph, fed by the class's
 * content server. Both tests watch observableChangePayload for the list's current items. The first
 * checks that a read near the loaded end fetches the next page. The second checks that
 * placeholders fill the list up to the server's total until their page arrives.
 */
package com.quadafen.playplex.utils.paging

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.main.allshows.AllShowsDataSource
import com.quadafen.playplex.main.allshows.AllShowsModel
import com.quadafen.playplex.start.AppStart
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagedListTest {

    /** 25 numbered items, published as the total count with the first page. */
    private class NumbersDataSource : BaseDataSource<String>() {
        /**
         * Page numbers in the order they are requested; they start at 1, as the offset below
         * assumes.
         */
        val requested = mutableListOf<Int>()

        override fun emptyAt(index: Int): String? = null

        override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<String>): Maybe<PagedList.DataSource.Page<String>> {
            requested += pageBuilder.pageNumber
            publishDataCount(TOTAL)
            // Worked example: page 3 with a size of 10 starts at 20 and, since the smaller of 30
            // and 25 is 25, holds items 20 to 24.
            val first = (pageBuilder.pageNumber - 1) * pageBuilder.pageSize
            val items = (first until minOf(first + pageBuilder.pageSize, TOTAL)).map { "item $it" }
            return Maybe.just(pageBuilder.build(items))
        }

        private companion object {
            const val TOTAL = 25
        }
    }

    @Test
    fun readingNearTheEndLoadsTheNextPage() {
        val source = NumbersDataSource()
        // Page 1 holds indexes 0 to 9, and index 8 lies within the prefetch distance of 2 from
        // index 9. The reads therefore ask for exactly one more page, page 2, and the list grows
        // to 20 items.
        val list = PagedList(source, pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)
        val sizes = mutableListOf<Int>()
        list.observableChangePayload.subscribe { sizes += it.allItems.size }

        list.loadPage(1).subscribe()
        list.accessElement(5)
        list.accessElement(8)

        assertEquals(listOf(1, 2), source.requested)
        assertEquals(20, sizes.last())
    }

    @Test
    fun allShowsComePageByPageFromTheServerWithPlaceholdersUpToItsTotal() {
        AppGraph.repository()
        val list = PagedList(AppGraph.get<AllShowsDataSource>("provideAllShowsDataSourceProvider"), pageSize = 2, prefetchDistance = 0)
        var shows = emptyList<AllShowsModel>()
        list.observableChangePayload.subscribe { shows = it.allItems }

        AppGraph.await(list.loadPage(1).test())
        // The server reports three shows in all; the first page of two brings the first two, and
        // the third slot is a placeholder with an empty id.
        assertEquals(listOf("harbor", "night-shift", ""), shows.map { it.id })
        // Index 1 is the last loaded item, so even with a prefetch distance of 0 this read
        // requests page 2. AppGraph.until then waits until the placeholder is replaced.
        list.accessElement(1)
        AppGraph.until { shows.last().id.isNotEmpty() }

        assertEquals(listOf("harbor", "night-shift", "small-kitchen"), shows.map { it.id })
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
