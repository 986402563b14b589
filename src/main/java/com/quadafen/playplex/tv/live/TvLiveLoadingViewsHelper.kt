/*
 * Hides a play/pause button while a loading progress bar reports loading and shows it otherwise.
 * Register and unregister add and remove the same listener instance, so calls should be paired. A
 * null progress bar makes both no-ops, and a null button makes state changes do nothing.
 */
package com.quadafen.playplex.tv.live

import android.view.View
import android.widget.FrameLayout
import com.quadafen.playplex.video.widget.LoadingProgressBar

class TvLiveLoadingViewsHelper(
    val playPauseButton: FrameLayout?,
    val progressBar: LoadingProgressBar? = null
) {

    private var loadingStateChangeListener = object : LoadingProgressBar.LoadingStateChangeListener {
            override fun onLoadingStateChanged(isLoading: Boolean) = setPlayPauseButtonsVisible(isLoading)
        }

    // The play/pause button is hidden while loading
    private fun setPlayPauseButtonsVisible(isLoading: Boolean) {
        playPauseButton?.run {
            visibility = if (isLoading) View.GONE else View.VISIBLE
            invalidate()
        }
    }

    fun registerLoadChangeListener() {
        progressBar?.addLoadingStateChangeListener(loadingStateChangeListener)
    }

    fun unregisterLoadChangeListener() {
        progressBar?.removeLoadingStateChangeListener(loadingStateChangeListener)
    }
}
