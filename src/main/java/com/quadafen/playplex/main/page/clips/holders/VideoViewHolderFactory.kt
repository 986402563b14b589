/*
 * Wraps the given view in a new VideoViewHolder on each call.
 */
package com.quadafen.playplex.main.page.clips.holders

import android.view.View

class VideoViewHolderFactory {
    fun createVideoViewHolder(view: View): VideoViewHolder? = VideoViewHolder(view)
}
