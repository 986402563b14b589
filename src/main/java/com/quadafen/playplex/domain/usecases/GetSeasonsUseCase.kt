/*
 * Fetches the seasons at a link from the repository. An empty or whitespace-only link returns an
 * empty list without calling the repository.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Season
import io.reactivex.Single
import javax.inject.Inject

class GetSeasonsUseCase @Inject constructor(
        val repository: Repository
) {

    fun execute(seasonsLink: String): Single<List<Season>> =
            if (seasonsLink.isNotBlank()) {
                repository.getSeasons(seasonsLink)
            } else {
                Single.just(listOf())
            }
}
