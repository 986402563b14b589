/*
 * Turns the live TV list from FetchLiveTvListUseCase into the screen's Stream models, keeping
 * their order and emitting one mapped list per upstream emission; upstream errors pass through
 * unchanged.
 */
package com.quadafen.playplex.details.epg

import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase
import com.quadafen.playplex.utils.getAsNonNull
import io.reactivex.Observable
import javax.inject.Inject

class LoadStreamsUseCase @Inject constructor(private val fetchLiveTvListUseCase: FetchLiveTvListUseCase) {

    fun execute(): Observable<List<Stream>> {
        return fetchLiveTvListUseCase.execute()
            .map { streams ->
                streams.map {
                    // authRequired is what ForceTveActivityLogic checks to decide whether every
                    // stream needs sign-in.
                    Stream(
                        title = it.streamTitle,
                        description = it.streamDescription,
                        metadata = EpgMetadata(it.scheduleUrl.getAsNonNull()),
                        videoMGID = it.videoMGID,
                        images = it.images,
                        authRequired = it.isStreamAuthRequired,
                        supportedMVPDs = it.parameters.supportedMVPDsList
                    )
                }
            }
    }
}
