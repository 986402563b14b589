package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.UniversalItemsFeed

import io.reactivex.Observable

/**
 * Picks, from the first value of [shouldUseShowsList], either the paged shows list or the home
 * list, whose whole list then stands as one feed.
 */
class ShowsListUseCaseSwitch(
    private val shouldUseShowsList: Observable<Boolean>,
    private val showsListUseCase: ShowsListUseCase,
    private val homeListUseCase: HomeListUseCase
) : ShowsListUseCase {

    override fun execute(pageNumber: Int?, pageSize: Int?): Observable<UniversalItemsFeed> = shouldUseShowsList
        .take(1)
        .switchMap {
            if (it) {
                showsListUseCase.execute(pageNumber, pageSize)
            } else {
                homeListUseCase.execute().map { items -> UniversalItemsFeed(items) }
            }
        }
}
