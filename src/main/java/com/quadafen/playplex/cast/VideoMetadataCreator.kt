/*
 * Turns a VideoItem into a Cast MediaInfo that a receiver can play. The item's fields go into a
 * movie-type MediaMetadata as string entries under fixed keys. That metadata is then wrapped with
 * the item's mgid as the content ID, an MP4 content type and a buffered stream type. Because every
 * value is stored as a string, the receiver must parse booleans and numbers back from text.
 */
package com.quadafen.playplex.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.quadafen.playplex.video.VideoItem

import javax.inject.Inject

class VideoMetadataCreator @Inject constructor() {

    fun create(videoItem: VideoItem): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, VALUE_TITLE)
            putString(PARAM_IS_AUTH_REQUIRED, videoItem.isAuthRequired.toString())
            putString(PARAM_SENDER_ID, VALUE_SENDER)
            putString(PARAM_SENDER_TYPE, VALUE_SENDER_TYPE)
            putString(CUSTOM_PARAM_SERIES_ID, videoItem.seriesId)
            putString(CUSTOM_PARAM_VIDEO_TYPE, videoItem.type.name)
            putString(CUSTOM_PARAM_ID, videoItem.id)
            putString(CUSTOM_PARAM_LOCAL_IMAGE, videoItem.posterUrl)
            putString(PARAM_SEGMENT, videoItem.playhead.segment.toString())
            // The playhead is stored in seconds, not milliseconds: a relativeTimeInMs of 2500 is
            // written as "2.5".
            putString(PARAM_RELATIVE_TIME_CODE, getTimeInSeconds(videoItem.playhead.relativeTimeInMs).toString())
            // The START entry is written only when shouldStart is true, so a false value shows up
            // as a missing key rather than as "false".
            if (videoItem.shouldStart) {
                putString(PARAM_SHOULD_START, true.toString())
            }
        }
        // The mgid becomes the content ID the receiver loads, while the other identifiers travel
        // only as metadata.
        return MediaInfo.Builder(videoItem.mgid)
                .setContentType(CONTENT_TYPE_VIDEO)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build()
    }

    /**
     * Dividing a Double keeps the fraction: 1500 gives 1.5, where Long division would give 1.
     */
    fun getTimeInSeconds(time: Long): Double = time.toDouble() / 1000

    companion object {
        /**
         * These four keys are public, so other code can read the same entries back by name.
         */
        const val CUSTOM_PARAM_SERIES_ID = "seriesId"
        const val CUSTOM_PARAM_VIDEO_TYPE = "videoType"
        const val CUSTOM_PARAM_ID = "rawId"
        const val CUSTOM_PARAM_LOCAL_IMAGE = "localImage"
        private const val CONTENT_TYPE_VIDEO = "video/mp4"
        private const val VALUE_SENDER_TYPE = "Android"
        private const val VALUE_SENDER = "unknown"
        private const val VALUE_TITLE = ""
        private const val PARAM_IS_AUTH_REQUIRED = "IS_AUTH"
        private const val PARAM_SENDER_ID = "SENDER_ID"
        private const val PARAM_SENDER_TYPE = "SENDER_TYPE"
        private const val PARAM_SEGMENT = "SEGMENT"
        private const val PARAM_RELATIVE_TIME_CODE = "RELATIVE_TIME_CODE"
        private const val PARAM_SHOULD_START = "START"
    }
}
