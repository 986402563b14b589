/*
 * Converts API image records into Image domain objects.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ImageAPI
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.utils.getAsNonNull

object ImageMapper {
    /**
     * Lets Java callers call the list overload as a static method on ImageMapper.
     */
    @JvmStatic
    fun map(apiItems: List<ImageAPI?>?): List<Image> {
        return apiItems?.filterNotNull()?.map { map(it) } ?: emptyList()
    }

    /**
     * A missing width or height becomes 0.
     */
    fun map(apiItem: ImageAPI): Image =
        Image(
            id = apiItem.id.getAsNonNull(),
            url = apiItem.url.getAsNonNull(),
            aspectRatio = apiItem.aspectRatio.getAsNonNull(),
            width = apiItem.width ?: 0,
            height = apiItem.height ?: 0
        )
}
