/*
 * When a cast session starts, pauses the local player and, if the auth checker allows its current
 * video, sets that video as pending on the cast manager. with must be called first to attach the
 * player; until then, session events do nothing.
 */
package com.quadafen.playplex.cast.handoff

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.cast.event.SessionEvent
import com.quadafen.playplex.cast.event.SessionEventAcceptor
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.video.Player
import javax.inject.Inject

/**
 * Provides a way to hand off video to Receiver
 */
class HandOffToReceiverHandler @Inject constructor(
  private val castManagerProvider: CastManagerProvider,
  private val authChecker: VideoAuthChecker
) : SessionEventAcceptor {

  private var localPlayer: Player? = null

  /**
   * Returns this so attaching can be chained; a later call replaces the earlier player.
   */
  fun with(localPlayer: Player): HandOffToReceiverHandler {
    this.localPlayer = localPlayer
    return this
  }

  override fun accept(event: SessionEvent.SessionStartingEvent) {
    localPlayer?.run {
      pause()
      // Pausing comes before the availability check, so the player stays paused even when the
      // video is not handed off.
      val videoItem = videoItem
      if (authChecker.isVideoAvailable(videoItem)) {
        castManagerProvider.provide().setPendingVideoItem(videoItem)
      }
    }
  }
}
