/*
 * Fetches clips from a base endpoint, optionally with paging. The string overload wraps the
 * endpoint in a Param with no paging. The Param overload applies pageSize and then pageNumber
 * through addParamIfSet before calling the repository.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.addParamIfSet

import io.reactivex.Observable

import javax.inject.Inject

class GetClipsUseCase @Inject constructor(
    private val repository: Repository
) {

    fun execute(endpoint: String): Observable<Clips> {
        return execute(Param(endpoint))
    }

    fun execute(param: Param): Observable<Clips> {
        return param.let {
            it.baseUrl
                .addParamIfSet("pageSize", it.pageSize)
                .addParamIfSet("pageNumber", it.pageNumber)
        }.let {
            repository.getClips(it)
        }
    }

    data class Param(
        val baseUrl: String,
        val pageSize: Int? = null,
        val pageNumber: Int? = null
    )

}

/**
 * Builds clip parameters from the series item's short content link, falls back to an empty base
 * URL when there is none, and leaves paging unset.
 */
fun SeriesItem.toClipsParam(): GetClipsUseCase.Param {
    return GetClipsUseCase.Param(
        getShortContentLinkUrl() ?: ""
    )
}
