package com.quadafen.playplex.cast.handoff

import com.quadafen.playplex.cast.event.SessionEvent
import com.quadafen.playplex.cast.event.SessionEventAcceptor
import com.quadafen.playplex.video.Player
import javax.inject.Inject

/**
 * Provides a way to hand video back from the Receiver to this device's player
 */
class HandOffToSenderHandler @Inject constructor() : SessionEventAcceptor {

  private var localPlayer: Player? = null

  fun with(localPlayer: Player): HandOffToSenderHandler {
    this.localPlayer = localPlayer
    return this
  }

  /**
   * The video that played on the receiver when the session ended, at its playhead, goes to the
   * local player; nothing happens when none played.
   */
  override fun accept(event: SessionEvent.SessionEndedEvent) {
    val videoItem = event.videoItem
    if (!videoItem.isEmpty()) {
      localPlayer?.initVideo(videoItem)
    }
  }
}
