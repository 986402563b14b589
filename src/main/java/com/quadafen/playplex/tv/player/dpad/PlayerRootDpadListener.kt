/*
 * Handles keys on the player surface. On key-down of the centre key, Enter or any arrow, it moves
 * focus to the play/pause control and returns false, so the key is not consumed and dispatch goes
 * on. Key-up events and all other keys pass through untouched.
 */
package com.quadafen.playplex.tv.player.dpad

import android.view.KeyEvent
import android.view.View

import com.quadafen.playplex.tv.TvVideoPlayerViewHolder
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks

/**
 * Keys on the player surface: any D-pad key or Enter brings the controls up and focuses play.
 */
class PlayerRootDpadListener(
    private val holder: TvVideoPlayerViewHolder,
    private val callbacks: PlayerViewCallbacks
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                holder.controlsPlayPause.requestFocus()
                false
            }
            else -> false
        }
    }
}
