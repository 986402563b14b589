/*
 * Turns nullable API clip records into Clip domain objects, filling missing fields with fallbacks.
 * Each clip's mgid goes through the injected formatter provider to become the playable id, while
 * the raw mgid is kept as the key. The clip's sub-type is resolved through ClipTypeMapper.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ClipsDataAPI
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.getAsNonNull

import javax.inject.Inject

class ClipMapper @Inject constructor(
    val mgidFormatterProvider: MGIDFormatterProvider,
    val clipTypeMapper: ClipTypeMapper
) {

    private val relatedEntityMapper = RelatedEntityMapper()

    fun map(apiClips: List<ClipsDataAPI.ClipsAPI.ClipAPI?>?): List<Clip> {
        // A null list gives an empty list and null entries are skipped, so the result can be
        // shorter than the input.
        return apiClips?.filterNotNull()?.map { map(it) } ?: listOf()
    }

    /**
     * hasPropertyItem is true only when the related entity exists and has a non-empty id. A
     * missing season number falls back to Season.SEASON_UNKNOWN_NUMBER, and a missing episode
     * number to -1.
     */
    private fun map(apiItem: ClipsDataAPI.ClipsAPI.ClipAPI): Clip =
        Clip(
            isAuthRequired = apiItem.authRequired ?: false,
            description = apiItem.description.getAsNonNull(),
            title = apiItem.title.getAsNonNull(),
            subTitle = apiItem.subTitle.getAsNonNull(),
            id = apiItem.id.getAsNonNull(),
            mgId = mgidFormatterProvider.provide().formatPlayable(EntityType.CLIP, apiItem.mgid.getAsNonNull()).getAsNonNull(),
            key = apiItem.mgid.getAsNonNull(),
            duration = map(apiItem.duration),
            images = ImageMapper.map(apiItem.images),
            hasPropertyItem = !apiItem.relatedEntity?.id.isNullOrEmpty(),
            relatedEntity = relatedEntityMapper.map(apiItem.relatedEntity),
            parentEntity = map(apiItem.parentEntity),
            tvpg = apiItem.contentRating?.tvpg.getAsNonNull(),
            contentRating = map(apiItem.contentRating),
            seasonNumber = apiItem.seasonNumber?.toInt() ?: Season.SEASON_UNKNOWN_NUMBER,
            episodeNumber = apiItem.episodeNumber?.toInt() ?: -1,
            type = clipTypeMapper.map(apiItem.subType),
            entityType = EntityType.from(apiItem.entityType),
            airDate = apiItem.airDate.toDateModel(),
        )
}
