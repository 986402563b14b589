package com.quadafen.playplex.tv.home.allshows

import com.quadafen.playplex.main.allshows.AllShowsDataSource
import com.quadafen.playplex.main.allshows.AllShowsModel
import com.quadafen.playplex.utils.paging.PagedList

/**
 * Makes the paged list of all shows shown in the last home row.
 */
class AllShowsPagedListFactory(private val dataSource: AllShowsDataSource) {

    fun createPagedList(pageSize: Int, prefetchDistance: Int): PagedList<AllShowsModel> =
        PagedList(
            pagedDataSource = dataSource,
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            errorHandler = {}
        )
}
