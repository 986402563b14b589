package com.quadafen.playplex.dagger

import com.quadafen.playplex.video.mediator.config.VideoType

/**
 * The player context of each video type, as the latest screen module of that type built it.
 */
class VideoPlayerContextPool {
    private val contexts = HashMap<VideoType, Any>()

    operator fun get(type: VideoType): Any? = contexts[type]

    operator fun set(type: VideoType, context: Any) {
        contexts[type] = context
    }
}
