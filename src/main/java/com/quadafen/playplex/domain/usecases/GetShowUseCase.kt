/*
 * Loads a show by putting the series id into the property feed URL template from the cached
 * configuration, then requesting that URL from the repository.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.utils.asNonNull
import io.reactivex.Observable
import javax.inject.Inject

class GetShowUseCase @Inject constructor(private val repository: Repository) : UseCase<String?, CoreModel> {

    override fun execute(param: String?): Observable<CoreModel> {
        return repository.cachedConfiguration
                .map(propertyFeedUrlMapper)
                .flatMap { repository.getShow(it.buildSeriesPropertyFeedUrl(param)) }
    }

    private fun String.buildSeriesPropertyFeedUrl(seriesId: String?): String =
            replace("{id}", seriesId.asNonNull)
}
