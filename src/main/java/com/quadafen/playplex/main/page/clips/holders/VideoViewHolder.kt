package com.quadafen.playplex.main.page.clips.holders

import android.view.View

/**
 * The view a clip plays in, held until the clip is unbound.
 */
class VideoViewHolder(view: View) {
    var view: View? = view
        private set

    fun unbind() {
        view = null
    }
}
