package com.quadafen.playplex.main.deeplinks

import android.content.Context

import io.reactivex.Single

/**
 * A screen named by a deep link; it builds the intent that opens it, loading content when needed.
 */
interface DeepLinkedScreen {
    fun createTrackableIntent(context: Context): Single<TrackableIntent>
}
