package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.UniversalItemsFeed

import io.reactivex.Observable

/**
 * Loads one page of the all-shows list; null page values leave paging to the server.
 */
interface ShowsListUseCase {
    fun execute(pageNumber: Int?, pageSize: Int?): Observable<UniversalItemsFeed>
}
