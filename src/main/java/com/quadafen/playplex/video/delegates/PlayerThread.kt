package com.quadafen.playplex.video.delegates

import android.os.HandlerThread
import android.os.Looper

/**
 * The thread on which the players deliver their callbacks.
 */
class PlayerThread(private val thread: HandlerThread) {
    val looper: Looper
        get() = thread.looper

    fun start() = thread.start()
}
