/*
 * Supplies the home screen's featured list by delegating to a SinglePromosListUseCase built from
 * the repository. Each emitted feed is flattened to its items.
 */
package com.quadafen.playplex.domain.usecases.tv

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.usecases.HomeListUseCase
import com.quadafen.playplex.domain.usecases.SinglePromosListUseCase
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.navigation.ScreenType

import io.reactivex.Observable

import javax.inject.Inject

class FetchFeaturedListUseCase @Inject constructor(repository: Repository) : HomeListUseCase {

    private val singlePromosListUseCase = SinglePromosListUseCase(
        repository,
        { featuredDataSource.orEmpty() },
        ScreenType.HOME
    )

    override fun execute(): Observable<List<CoreModel>> {
        return singlePromosListUseCase
            .execute()
            .map { feed -> feed.items }
    }
}
