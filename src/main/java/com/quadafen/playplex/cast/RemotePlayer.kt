package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.video.Player

/**
 * The cast receiver's player: what it shows, and the messages the receiver sends it.
 */
interface RemotePlayer : Player {
    fun getMetadata(): RemoteMetadata

    fun processCustomMessage(message: String)

    companion object {
        val NONE: RemotePlayer = object : RemotePlayer, Player by Player.NONE {
            override fun getMetadata() = RemoteMetadata.EMPTY

            override fun processCustomMessage(message: String) {}
        }
    }
}
