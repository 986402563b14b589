/*
 * Converts VideoAPI records into Video models. Each id becomes a playable CLIP identifier through
 * the formatter from mgidFormatterProvider, and the images go through ImageMapper.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.VideoAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Video
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.getAsNonNull
import javax.inject.Inject

class VideoMapper @Inject constructor(val mgidFormatterProvider: MGIDFormatterProvider) {
    fun map(apiItem: VideoAPI): Video =
        Video(
            id = mgidFormatterProvider.provide().formatPlayable(EntityType.CLIP, apiItem.id.getAsNonNull()),
            images = ImageMapper.map(apiItem.images)
        )


    /**
     * A null list yields an empty list, and each element goes through the single-item map.
     */
    fun map(apiItems: List<VideoAPI>?): List<Video> = apiItems?.map { map(it) } ?: emptyList()
}
