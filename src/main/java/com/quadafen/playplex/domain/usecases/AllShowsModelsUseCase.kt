package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.UniversalItemsFeed

import io.reactivex.Observable

/**
 * The items of the all-shows screen, page by page.
 */
class AllShowsModelsUseCase(private val showsListUseCase: ShowsListUseCase) {

    fun execute(pageNumber: Int?, pageSize: Int?): Observable<UniversalItemsFeed> =
        showsListUseCase.execute(pageNumber, pageSize)
}
