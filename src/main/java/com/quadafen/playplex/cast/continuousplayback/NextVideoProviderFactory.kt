/*
 * Chooses the continuous-playback strategy by video type. For each EPISODE item, create asks the
 * Provider for an episode provider. Every other type gets one shared provider whose init does
 * nothing and whose next is VideoItem.NONE.
 */
package com.quadafen.playplex.cast.continuousplayback

import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.mediator.config.VideoType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Episodes play on into the next episode of their series; nothing follows any other video.
 */
class NextVideoProviderFactory @Inject constructor(
    private val episodesNextVideoProvider: Provider<EpisodesNextVideoProvider>
) {
    fun create(videoItem: VideoItem): NextVideoProvider =
        if (videoItem.type == VideoType.EPISODE) episodesNextVideoProvider.get() else NO_NEXT_VIDEO

    private companion object {
        val NO_NEXT_VIDEO = object : NextVideoProvider {
            override fun init(videoItem: VideoItem) {}

            override fun next(currentVideoItem: VideoItem): VideoItem = VideoItem.NONE
        }
    }
}
