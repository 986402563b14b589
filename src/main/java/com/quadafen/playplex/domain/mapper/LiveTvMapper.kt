/*
 * Builds one LiveTVItem from a list of live TV API entries by taking the first entry typed "video"
 * and the first typed "tvschedule". The video entry is required: without it the mapper logs an
 * error and returns LiveTVItem.NONE. When both are present, the schedule entry supplies the id,
 * title, description and schedule URL. The video entry supplies the playable MGID, images and
 * stream-auth flag.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LiveTvItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.StringUtils
import com.quadafen.playplex.utils.asNonNull
import com.quadafen.playplex.utils.log.Log
import javax.inject.Inject

class LiveTvMapper @Inject constructor(
    private val mgidFormatterProvider: MGIDFormatterProvider
) {
    /**
     * A null or empty list matches neither type, so the result is LiveTVItem.NONE.
     */
    fun map(liveTvItemAPIList: List<LiveTvItemAPI>?): LiveTVItem =
        map(
            getSeriesItemForType(VIDEO_ENTITY_TYPE_NAME, liveTvItemAPIList),
            getSeriesItemForType(TV_SCHEDULE_ENTITY_TYPE_NAME, liveTvItemAPIList),
        )

    private fun map(
        videoItemAPI: LiveTvItemAPI?,
        scheduleItemAPI: LiveTvItemAPI?
    ) = when (videoItemAPI) {
        null -> {
            Log.e("Missing $VIDEO_ENTITY_TYPE_NAME in the feed")
            LiveTVItem.NONE
        }
        else -> LiveTVItem().apply {
            // If no schedule entry is found, these four fields keep whatever LiveTVItem() sets by
            // default.
            scheduleItemAPI?.let {
                id = it.id.asNonNull
                title = it.title.asNonNull
                description = it.description.asNonNull
                scheduleUrl = it.url.asNonNull
            }
            // The formatter is fetched from the provider on every mapping rather than held.
            videoMGID = mgidFormatterProvider.provide().formatPlayable(EntityType.VIDEO, StringUtils.asNonNull(videoItemAPI.id))
            images = ImageMapper.map(videoItemAPI.images)
            // A missing flag means auth is required: null gives true, while an explicit false
            // stays false.
            isStreamAuthRequired = videoItemAPI.authRequired ?: true
        }
    }

    companion object {
        private const val VIDEO_ENTITY_TYPE_NAME = "video"
        private const val TV_SCHEDULE_ENTITY_TYPE_NAME = "tvschedule"

        /**
         * Matching is exact string equality, and only the first match counts, so later duplicates
         * of a type are ignored.
         */
        private fun getSeriesItemForType(
            type: String,
            liveTvItemAPIList: List<LiveTvItemAPI>?
        ) = liveTvItemAPIList?.firstOrNull { it.entityType == type }
    }
}
