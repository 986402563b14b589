/*
 * Maps the API's clip sub-type string to a ClipType.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.main.page.clips.ClipType

import javax.inject.Inject

class ClipTypeMapper @Inject constructor() {

    /**
     * Only exactly "gif" and "meme" match; null or any other string becomes CLIP.
     */
    fun map(type: String?): ClipType = when (type) {
        "gif" -> ClipType.GIF
        "meme" -> ClipType.IMAGE
        else -> ClipType.CLIP
    }
}
