package com.quadafen.playplex.video

import io.reactivex.disposables.Disposable

/**
 * Holds the audio focus while a video plays.
 */
interface AudioFocusManager {
    /**
     * Asks for the focus; [onLoss] runs if another app takes it. Disposing gives it back.
     */
    fun requestAudioFocus(onLoss: () -> Unit): Disposable
}
