/*
 * Picks what plays after the current video, by its type. For episodes, GetNextEpisodeUseCase looks
 * up the next one by mgid. For clips, the list loaded from contentLinkUrl is searched for the
 * entry next to the current mgid. Any other type completes without emitting.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.listutils.nextTo
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.video.mediator.config.VideoType

import io.reactivex.Observable

import javax.inject.Inject

class UpNextUseCase @Inject constructor(private val getNextEpisodeUseCase: GetNextEpisodeUseCase,
                                        private val clipsUseCase: GetClipsUseCase) : UseCase<PlayerContentValues, CoreModel> {

    override fun execute(param: PlayerContentValues): Observable<CoreModel> {
        return when (param.videoType) {
            // The cast widens the element type, so both branches emit CoreModel.
            VideoType.EPISODE -> getNextEpisodeUseCase.execute(param.mgid)
                    .map { it as CoreModel }
                    .toObservable()

            VideoType.CLIP -> clipsUseCase
                    .execute(GetClipsUseCase.Param(param.contentLinkUrl.orEmpty()))
                    .map { it.nextTo(param.mgid, param.sortOrder ?: SortOrder.DEFAULT) }

            else -> Observable.empty()
        }
    }
}
