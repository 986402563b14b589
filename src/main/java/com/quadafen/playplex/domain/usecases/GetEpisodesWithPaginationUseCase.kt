/*
 * Fetches a page of episodes once the cached configuration emits. The season's link becomes the
 * base URL, sort and paging query parameters are appended to it, and the repository fetches the
 * result. The configuration value itself is not read; its emission only triggers the request.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.utils.addParamIfSet
import com.quadafen.playplex.utils.getAsNonNull

import io.reactivex.Observable

import javax.inject.Inject

class GetEpisodesWithPaginationUseCase @Inject constructor(
    private val repository: Repository
) : GetEpisodesUseCase {

    override fun execute(param: Param): Observable<Episodes> {
        return repository.cachedConfiguration
            .map { getBaseUrl(param.season) }
            .map { it.addParams(param) }
            .flatMap { repository.getEpisodes(it) }
    }

    private fun getBaseUrl(season: Season?): String {
        return season?.link.getAsNonNull()
    }

    private fun String.addParams(item: Param): String {
        val sortOrder = item.sortOrder
        // Parameters are appended in a fixed sequence (order, orderBy, pageNumber, pageSize), and
        // each call receives the URL built so far.
        return addParamIfSet("order", sortOrder.orderType.fieldName)
            .addParamIfSet("orderBy", sortOrder.orderField.fieldName)
            .addParamIfSet("pageNumber", item.pageNumber)
            .addParamIfSet("pageSize", item.pageSize)
    }
}
