/*
 * Wraps a ClipItem to supply the image URL and the info line that clip views display. For
 * CLIP-type clips the image is the best match from the clip's own images, and the info line adds
 * the formatted duration. Other types ask ImageService by clip id and show no duration.
 */
package com.quadafen.playplex.main.page.clips

import android.content.res.Resources

import com.quadafen.playplex.ImageService
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.main.page.shortform.ClipItem
import com.quadafen.playplex.model.formatter.DurationFormatter
import com.quadafen.playplex.model.formatter.ShortEpisodeFormatter
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor

class ClipWrapper internal constructor(val clip: ClipItem, private val imageService: ImageService, resources: Resources) {

    private val formatter = ShortEpisodeFormatter(resources)
    private val durationFormatter = DurationFormatter(resources)

    val clipType get() = clip.type

    fun isClipVideoType() = ClipType.CLIP == clipType

    private fun getFirstImageFullUrl() = clip.images.getBestMatchImageUrlFor(BACKGROUND_IMAGE_SIZE, BACKGROUND_IMAGE_CROPPED, BACKGROUND_IMAGE_QUALITY)
    /**
     * This is a custom getter, so the image is looked up again on every read. A missing service
     * image becomes an empty string, so callers never receive null.
     */
    val image get() = if (isClipVideoType()) {
        getFirstImageFullUrl()
    } else {
        imageService.getImageForId(clip.id) ?: ""
    }

    val formattedClipInfo: String get() {
        val formattedSeason = formatter.getSeasonEpisodeFormatted(clip)
        // Non-CLIP types pass an empty duration string, so formatClipInfo gets only the season and
        // episode text.
        val formattedDuration = if (isClipVideoType()) {
            durationFormatter.getDurationStringFormattedForClip(clip.duration)
        } else {
            ""
        }
        return formatter.formatClipInfo(formattedSeason, formattedDuration)
    }

    fun hasEpisode() = clip.hasPropertyItem

    companion object {
        /**
         * The target is full-HD 16:9, cropped, at quality 0.7. These settings apply only to
         * CLIP-type images.
         */
        private val BACKGROUND_IMAGE_SIZE = Size(1920, 1080)
        private const val BACKGROUND_IMAGE_CROPPED = true
        private const val BACKGROUND_IMAGE_QUALITY = 0.7f
    }
}
