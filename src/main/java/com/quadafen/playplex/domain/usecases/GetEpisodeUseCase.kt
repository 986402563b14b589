/*
 * Resolves one episode by id: the cached configuration's property feed URL serves as a template,
 * and the repository is queried with the filled-in URL.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.utils.getAsNonNull

import io.reactivex.Observable

import javax.inject.Inject

class GetEpisodeUseCase @Inject constructor(
    private val repository: Repository
) : UseCase<String, Episode> {

    override fun execute(param: String?): Observable<Episode> {
        return repository.cachedConfiguration
            .map { it.propertyFeedUrl }
            .flatMap { repository.getEpisode(it.buildEpisodePropertyFeedUrl(param)) }
    }

    /**
     * Replaces every {id} occurrence in the template, so '.../{id}' with 'abc' gives '.../abc'.
     */
    private fun String.buildEpisodePropertyFeedUrl(episodeMgid: String?): String {
        return replace("{id}", episodeMgid.getAsNonNull())
    }
}
