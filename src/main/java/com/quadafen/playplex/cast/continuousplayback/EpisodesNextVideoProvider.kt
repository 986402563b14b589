/*
 * Supplies the next episode for continuous cast playback. init asks the episodes use case for the
 * series' episodes asynchronously, and onItemsLoaded replaces playList once they arrive. next then
 * searches that list. Until loading finishes, or if it fails and the error goes to
 * exceptionHandler, playList stays empty and next returns VideoItem.NONE.
 */
package com.quadafen.playplex.cast.continuousplayback

import com.quadafen.playplex.details.VideoItemAvailabilityChecker
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.sorting.getFullEpisodeListInDescendingOrder
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase
import com.quadafen.playplex.domain.usecases.toParam
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.video.VideoItem

import javax.inject.Inject

class EpisodesNextVideoProvider @Inject constructor(
    val videoItemAvailabilityChecker: VideoItemAvailabilityChecker,
    val getEpisodesUseCase: GetEpisodesWithPaginationUseCase,
    val videoItemCreator: VideoItemCreator,
    val exceptionHandler: ExceptionHandler
) : NextVideoProvider {
    var playList: List<VideoItem> = mutableListOf()

    override fun init(videoItem: VideoItem) {
        getEpisodesUseCase.execute(videoItem.toParam())
            .subscribe(
                { episodes ->
                    onItemsLoaded(videoItem, episodes)
                },
                { e ->
                    exceptionHandler.handleException(e)
                }
            )
    }

    override fun next(currentVideoItem: VideoItem): VideoItem {
        // This keeps only available items, skips up to the item whose mgid matches the current
        // one, drops that item and takes the one after it. For example, with [A, B, C], B
        // unavailable and current A, the result is C. If the current item is itself unavailable or
        // absent, nothing is left and NONE is returned.
        val firstPlayableNextItem = playList
            .filter { videoItemAvailabilityChecker.isItemAvailable(it) }
            .dropWhile { currentVideoItem.mgid != it.mgid }
            .drop(1)
            .firstOrNull()

        return firstPlayableNextItem ?: VideoItem.NONE
    }

    private fun onItemsLoaded(videoItem: VideoItem, result: Episodes) {
        val seriesId = videoItem.seriesId
        // The descending list is reversed into ascending order, so "next" means the following
        // episode. Each item is built with the seriesId and sortOrder of the item passed to init.
        playList = result.getFullEpisodeListInDescendingOrder()
            .asReversed()
            .map { videoItemCreator.create(seriesId, it, 0L, videoItem.sortOrder) }
    }
}
