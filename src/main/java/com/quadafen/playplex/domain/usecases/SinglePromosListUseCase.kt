/*
 * Fetches a promo feed for one screen. The cached configuration maps screenType to a URL, that URL
 * yields Modules, and the injected endpointFrom lambda picks the feed endpoint from them. Paging
 * parameters are added before the request, and an empty feed becomes an error.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Modules
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.error.exception.ContentException
import com.quadafen.playplex.navigation.ScreenType
import com.quadafen.playplex.utils.appendOptionalParam

import io.reactivex.Observable

import javax.inject.Inject

class SinglePromosListUseCase @Inject constructor(
    private val repository: Repository,
    private val endpointFrom: Modules.() -> String,
    private val screenType: ScreenType
) {

    fun execute(pageNumber: Int? = null, pageSize: Int? = null): Observable<UniversalItemsFeed> {
        return repository.getCachedConfiguration()
            .flatMap { configuration -> repository.getModules(configuration.screensConfiguration.getScreenUrl(screenType)) }
            .flatMap {
                // endpointFrom is an extension lambda, so it is called on the Modules result as
                // its receiver.
                val endPoint = fillEndpoint(it.endpointFrom(), pageNumber, pageSize)
                return@flatMap repository.getUniversalItemsFeed(endPoint).toObservable()
            }
            .doOnNext { throwExceptionIfEmpty(it.items.isEmpty()) }
    }

    private fun fillEndpoint(endPoint: String, pageNumber: Int? = null, pageSize: Int? = null) =
        endPoint
            .appendOptionalParam("pageNumber", pageNumber)
            .appendOptionalParam("pageSize", pageSize)

    /**
     * Throwing inside doOnNext makes RxJava end the stream with onError rather than emit the empty
     * feed.
     */
    private fun throwExceptionIfEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            throw ContentException("Promo list response empty")
        }
    }
}
