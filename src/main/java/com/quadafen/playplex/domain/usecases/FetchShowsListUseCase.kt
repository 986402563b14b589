/*
 * Serves the paged all-shows feed by handing every request, with its possibly null page arguments,
 * to a SinglePromosListUseCase set up for ScreenType.ALL_SHOWS.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.navigation.ScreenType

import io.reactivex.Observable

import javax.inject.Inject

class FetchShowsListUseCase @Inject constructor(repository: Repository) : ShowsListUseCase {

    /**
     * The lambda picks browseDataSource as the list source, and orEmpty turns a missing value into
     * an empty one.
     */
    private val singlePromosListUseCase = SinglePromosListUseCase(
            repository,
            { browseDataSource.orEmpty() },
            ScreenType.ALL_SHOWS
    )

    override fun execute(pageNumber: Int?, pageSize: Int?): Observable<UniversalItemsFeed> {
        return singlePromosListUseCase.execute(pageNumber, pageSize)
    }

}
