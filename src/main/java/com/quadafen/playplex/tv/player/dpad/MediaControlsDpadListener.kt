package com.quadafen.playplex.tv.player.dpad

import android.view.KeyEvent
import android.view.View

import com.quadafen.playplex.tv.TvVideoPlayerViewHolder
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks

/**
 * Keys on the media buttons: the remote's play, pause, rewind and fast-forward keys act on the
 * player whichever button has focus.
 */
class MediaControlsDpadListener(
    private val holder: TvVideoPlayerViewHolder,
    private val callbacks: PlayerViewCallbacks
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE ->
                holder.controlsPlayPause.performClick()
            KeyEvent.KEYCODE_MEDIA_REWIND -> holder.controlsRewind?.performClick() ?: false
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> holder.controlsForward?.performClick() ?: false
            else -> false
        }
    }
}
