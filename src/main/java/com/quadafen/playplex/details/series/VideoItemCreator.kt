/*
 * Builds playback items without a session from episodes, stream ids, home-page clips, clips and
 * stored player content values. Each builder fixes a VideoType and an mgid, and adds whatever
 * poster, titles, playhead, auth flag and sort order its source offers. wrapWithSession then turns
 * any of these items into a session-bearing one. It looks up the player context for the item's
 * type in the shared pool and builds the session with the application name, so items are created
 * first and wrapped afterwards.
 */
package com.quadafen.playplex.details.series

import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.dagger.VideoPlayerContextPool
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.main.page.clips.ClipWrapper
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.utils.ApplicationNameProvider
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.images.firstImageFullUrl
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.delegates.PlayerContextWrapper
import com.quadafen.playplex.video.mediator.config.VideoType

import javax.inject.Inject

class VideoItemCreator @Inject constructor(
    val mgidFormatterProvider: MGIDFormatterProvider,
    private val pool: VideoPlayerContextPool,
    private val applicationNameProvider: ApplicationNameProvider
) {
    /**
     * Takes the series id and sort order from the series item, so callers holding a whole
     * SeriesItem get the same result as the explicit overload.
     */
    fun create(seriesItem: SeriesItem, episode: Episode, position: Long) =
        create(seriesItem.id, episode, position, seriesItem.sortOrder)

    /**
     * Both mgid and id are the raw episode id, with no formatting through mgidFormatterProvider,
     * unlike the PlayerContentValues overloads. The playhead starts at the given position.
     */
    fun create(seriesId: String, episode: Episode, position: Long, sortOrder: SortOrder)
        : VideoItem.WithoutSession = VideoItem.WithoutSession(
        type = VideoType.EPISODE,
        mgid = episode.id,
        seriesId = seriesId,
        id = episode.id,
        posterUrl = episode.images.firstImageFullUrl(),
        franchise = episode.parentEntity.title,
        title = episode.title,
        duration = episode.duration,
        isAuthRequired = episode.isAuthRequired,
        playhead = Playhead(position = position),
        sortOrder = sortOrder
    )

    /**
     * Stream items carry only the mgid and the two flags. With the defaults, create("x") gives an
     * available item that needs no auth.
     */
    fun create(
        mgid: String,
        isAuthRequired: Boolean = false,
        isAvailable: Boolean = true
    ): VideoItem.WithoutSession {
        return VideoItem.WithoutSession(
            type = VideoType.STREAM,
            mgid = mgid,
            isAuthRequired = isAuthRequired,
            isAvailable = isAvailable
        )
    }

    /**
     * Unlike the clip overload below, this does not copy the clip's auth flag or titles, so those
     * keep whatever defaults VideoItem.WithoutSession gives them.
     */
    fun createForHome(
        clipWrapper: ClipWrapper,
        clipLastPosition: Long
    ): VideoItem.WithoutSession {
        return VideoItem.WithoutSession(
            type = VideoType.HOME,
            mgid = clipWrapper.clip.mgId,
            playhead = Playhead(position = clipLastPosition),
            posterUrl = clipWrapper.image
        )
    }

    /**
     * Franchise and title are read only when the wrapped clip is a Clip. Any other clip type, or a
     * missing parent entity, yields empty strings instead of null.
     */
    fun create(
        clipWrapper: ClipWrapper,
        clipLastPosition: Long
    ): VideoItem.WithoutSession {
        return VideoItem.WithoutSession(
            type = VideoType.CLIP,
            mgid = clipWrapper.clip.mgId,
            isAuthRequired = clipWrapper.clip.isAuthRequired,
            playhead = Playhead(position = clipLastPosition),
            posterUrl = clipWrapper.image,
            franchise = (clipWrapper.clip as? Clip)?.parentEntity?.title ?: "",
            title = (clipWrapper.clip as? Clip)?.title ?: ""
        )
    }

    /**
     * The mgid is rebuilt by formatting the raw id with the entity type derived from the video
     * type. A null poster becomes an empty string, and a null sort order becomes
     * SortOrder.DEFAULT. The playhead uses the position stored in the values.
     */
    fun create(playerContentValues: PlayerContentValues): VideoItem.WithoutSession {
        return VideoItem.WithoutSession(
            type = playerContentValues.videoType,
            mgid = mgidFormatterProvider.provide()
                .formatPlayable(
                    type = playerContentValues.videoType.toEntityType(),
                    id = playerContentValues.mgid
                ),
            isAuthRequired = playerContentValues.authRequired,
            posterUrl = playerContentValues.posterUrl.orEmpty(),
            playhead = Playhead(position = playerContentValues.position),
            sortOrder = playerContentValues.sortOrder ?: SortOrder.DEFAULT
        )
    }

    /**
     * Same mapping as the single-argument overload, except the playhead uses the passed position
     * and ignores the one stored in playerContentValues.
     */
    fun create(
        playerContentValues: PlayerContentValues,
        playHeadPosition: Long
    ): VideoItem.WithoutSession {
        return VideoItem.WithoutSession(
            type = playerContentValues.videoType,
            mgid = mgidFormatterProvider.provide()
                .formatPlayable(
                    type = playerContentValues.videoType.toEntityType(),
                    id = playerContentValues.mgid
                ),
            isAuthRequired = playerContentValues.authRequired,
            posterUrl = playerContentValues.posterUrl.orEmpty(),
            playhead = Playhead(position = playHeadPosition),
            sortOrder = playerContentValues.sortOrder ?: SortOrder.DEFAULT
        )
    }

    /**
     * The pool entry for the item's type must be a PlayerContextWrapper, or the cast fails. Being
     * infix, this can be written as creator wrapWithSession item.
     */
    infix fun wrapWithSession(videoItem: VideoItem): VideoItem.WithSession {
        val session = (pool[videoItem.type] as PlayerContextWrapper)
            .buildSession(videoItem, applicationNameProvider.provide().appName)

        return videoItem.copyWithSession(session)
    }
}
