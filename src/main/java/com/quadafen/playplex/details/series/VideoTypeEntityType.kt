package com.quadafen.playplex.details.series

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.video.mediator.config.VideoType

/**
 * The content type whose MGID prefix a video of this type takes: live streams are videos, home
 * background videos are clips.
 */
fun VideoType.toEntityType(): EntityType = when (this) {
    VideoType.EPISODE -> EntityType.EPISODE
    VideoType.STREAM -> EntityType.VIDEO
    VideoType.CLIP, VideoType.HOME -> EntityType.CLIP
}
