/*
 * Compares the type of the cast manager's current video item with CLIP, asking the manager
 * provider anew on each call.
 */
package com.quadafen.playplex.cast.switcher

import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.video.mediator.config.VideoType

/**
 * Bound while the receiver plays a clip.
 */
class ClipBinderValidator(private val castManagerProvider: CastManagerProvider) : BinderValidator {

    override fun isBound() = castManagerProvider.provide().player.videoItem.type == VideoType.CLIP
}
