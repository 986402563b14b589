/*
 * Requests full audio focus on the music stream and turns a permanent or transient loss into
 * onLoss. A loss that only asks the player to duck does not call onLoss.
 */
package com.quadafen.playplex.video

import android.media.AudioManager
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Audio focus through the system's AudioManager, for music-stream playback.
 */
class AudioFocusManagerAdapter(private val audioManager: AudioManager) : AudioFocusManager {

    @Suppress("DEPRECATION")
    override fun requestAudioFocus(onLoss: () -> Unit): Disposable {
        val listener = AudioManager.OnAudioFocusChangeListener { change ->
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) onLoss()
        }
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        // The disposable abandons focus with the same listener instance, which is what releases
        // this particular request.
        return Disposables.fromAction { audioManager.abandonAudioFocus(listener) }
    }
}
