/*
 * Receives a single notice that playback has stopped, with no other player events.
 */
package com.quadafen.playplex.video.delegates

interface VideoStoppedCallback {
    fun onVideoStopped()
}
