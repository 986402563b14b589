/*
 * Shows a long snackbar in the given coordinator layout, and its action runs the listener set
 * before.
 */
package com.quadafen.playplex.video.ui

import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import com.quadafen.playplex.R

/**
 * The message that offers to play the video again from its start.
 */
class PlayFromBeginning(private val container: CoordinatorLayout) {
    /**
     * It starts as a no-op, and the action reads this field at tap time, so a listener set later
     * still applies.
     */
    private var listener: () -> Unit = {}

    fun setOnClickListener(listener: () -> Unit): PlayFromBeginning {
        this.listener = listener
        return this
    }

    fun show() {
        Snackbar.make(container, R.string.player_play_from_beginning_message, Snackbar.LENGTH_LONG)
            .setAction(R.string.player_play_from_beginning_action) { listener() }
            .show()
    }
}
