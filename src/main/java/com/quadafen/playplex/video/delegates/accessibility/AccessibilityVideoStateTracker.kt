package com.quadafen.playplex.video.delegates.accessibility

import android.view.View
import com.quadafen.playplex.video.VideoState

/**
 * Keeps a control's spoken description in step with the video state.
 */
class AccessibilityVideoStateTracker(
    private var view: View?,
    private val resourceIdProvider: ResourceIdProvider
) {
    fun onStateChanged(state: VideoState) {
        view?.let { it.contentDescription = it.context.getString(resourceIdProvider.provideResourceId(state)) }
    }

    fun destroy() {
        view = null
    }
}
