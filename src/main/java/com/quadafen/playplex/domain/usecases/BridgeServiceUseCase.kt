/*
 * Builds the bridge-service URL from the cached app configuration and fetches the bridge service
 * for a web content URL, all as one Single.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.BridgeService

import io.reactivex.Single

import javax.inject.Inject

class BridgeServiceUseCase @Inject constructor(
    private val repository: Repository
) {

    fun execute(webContentUrl: String): Single<BridgeService> {
        // Single.fromObservable errors unless cachedConfiguration emits exactly one item and then
        // completes.
        return Single.fromObservable(repository.cachedConfiguration)
            .map { it.buildBridgeServiceUrl(webContentUrl) }
            .flatMap { repository.getBridgeService(it) }
    }

    private fun AppConfiguration.buildBridgeServiceUrl(webContentUrl: String): String {
        // Every {url} placeholder is swapped for the raw argument, so a?u={url} with abc gives
        // a?u=abc.
        return bridgeServiceUrl.replace("{url}", webContentUrl)
    }
}
