/*
 * Reads and moves the playhead of a VMNVideoPlayer in absolute milliseconds. getPlayhead combines
 * the current content item with the playback state into an index, an offset and an absolute
 * position. moveBy, rewind and forward add a delta to that absolute value and pass it through
 * setPosition. Without both an item and a playback state, getPlayhead returns null and moves start
 * from Playhead.NONE.
 */
package com.quadafen.playplex.video.delegates.mediator

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.utils.getOrNull

import java.util.concurrent.TimeUnit

/**
 * Controls the video player in relation to the playhead position.
 */
class VideoPlayerPlayhead(private val videoPlayer: VMNVideoPlayer) {

    /**
     * Fifteen seconds, which is 15000 ms, for each forward or rewind step.
     */
    private val FORWARD_REWIND_INTERAL = TimeUnit.SECONDS.toMillis(15)

    fun resetVideoPosition() = videoPlayer.setPosition(PlayheadPosition.ZERO)

    /**
     * duration is null when there is no content item or end position, and the result is then false
     * unless the player position is also null.
     */
    fun hasFinished(): Boolean = duration == videoPlayer.position

    private val duration: PlayheadPosition?
        get() = videoPlayer.currentContentItem.getOrNull()?.endPosition?.getOrNull()

    fun rewind() = moveBy(moveBy = -FORWARD_REWIND_INTERAL)

    fun forward() = moveBy(moveBy = FORWARD_REWIND_INTERAL)

    /**
     * @param moveBy in milliseconds.
     */
    fun moveBy(moveBy: Long) {
        val playhead = getPlayhead() ?: Playhead.NONE
        // Example: an absolute position of 30000 ms plus the rewind delta of -15000 gives 15000
        // ms.
        val newPosition = playhead.absoluteTimeInMs + moveBy
        setPosition(newPosition)
    }

    fun setPositionFromSession(currentVideoItem: VideoItem.WithSession) {
        val position = currentVideoItem.position
        val session = currentVideoItem.session
        // The player seeks only when the item's position differs from the session's position,
        // which avoids a redundant setPosition.
        if (PlayheadPosition.absolutePosition(position, TimeUnit.MILLISECONDS) != session.position) {
            setPosition(position)
        }
    }

    /**
     * @param playheadPosition position in absolute milliseconds.
     */
    fun setPosition(playheadPosition: Long) {
        videoPlayer.setPosition(PlayheadPosition.absolutePosition(playheadPosition, TimeUnit.MILLISECONDS))
    }

    fun getPlayheadOrDefault(fallback: () -> Playhead): Playhead {
        return getPlayhead() ?: fallback()
    }

    fun getPlayhead(): Playhead? {
        val item = videoPlayer.currentContentItem.getOrNull()
        val session = videoPlayer.playbackState.getOrNull()
        return if (item != null && session != null) {
            val position = session.position
            // The same session position is expressed in two ways: absolutely over the whole item,
            // and as a segment index plus an offset.
            val absolutePosition = position.asAbsolute(item).getPosition(TimeUnit.MILLISECONDS)
            val indexedPosition = position.asIndexed(item)
            Playhead(
                indexedPosition.index,
                indexedPosition.getOffset(TimeUnit.MILLISECONDS),
                absolutePosition
            )
        } else {
            null
        }
    }
}
