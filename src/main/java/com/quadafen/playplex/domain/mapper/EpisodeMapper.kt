/*
 * Builds Episode domain objects from API episode data, either as a list from a universal items
 * envelope or as one episode from an episode envelope. Both paths copy the same fields with the
 * same fallbacks. Both derive the id by formatting the mgid through the injected formatter
 * provider, using an entity type resolved from the entity type and the sub-type together.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.utils.getAsNonNull

import javax.inject.Inject

class EpisodeMapper @Inject constructor(val mgidFormatterProvider: MGIDFormatterProvider) {

    fun map(apiObject: UniversalItemsEnvelopeAPI?): List<Episode> {
        // A null envelope, data or items list yields an empty list, and null items are dropped.
        return apiObject?.data?.items?.filterNotNull()?.map { map(it) } ?: listOf()
    }

    fun mapSingle(api: EpisodeEnvelopeAPI?): Episode {
        // Without an item there is nothing to map
        if (api?.data?.item == null) return Episode.NONE
        // The combined type is used only to format the id; the entityType field below keeps the
        // raw string.
        val type = EntityType.from(api?.data?.item?.entityType, api?.data?.item?.subType)
        // Unlike the list path, the parent entity here also gets the more-series URL from the
        // envelope's related metadata. A missing season falls back to
        // Season.SEASON_UNKNOWN_NUMBER, and a missing episode number or airing order falls back to
        // -1.
        return Episode(
            title = api?.data?.item?.title.getAsNonNull(),
            subTitle = api?.data?.item?.subTitle.getAsNonNull(),
            description = api?.data?.item?.description.getAsNonNull(),
            isAuthRequired = api?.data?.item?.authRequired ?: false,
            id = mgidFormatterProvider.provide().formatPlayable(type, api?.data?.item?.mgid.getAsNonNull()),
            parentEntity = map(api?.data?.item?.parentEntity, api?.metadata?.related?.moreSeries?.url),
            images = ImageMapper.map(api?.data?.item?.images),
            duration = map(api?.data?.item?.duration),
            entityType = api?.data?.item?.entityType.getAsNonNull(),
            airDate = api?.data?.item?.airDate.toDateModel(),
            publishDate = api?.data?.item?.publishDate.toDateModel(),
            contentRating = map(api?.data?.item?.contentRating),
            seasonNumber = api?.data?.item?.seasonNumber?.toInt() ?: Season.SEASON_UNKNOWN_NUMBER,
            episodeNumber = api?.data?.item?.episodeNumber?.toInt() ?: -1,
            episodeAiringOrder = api?.data?.item?.episodeAiringOrder?.toInt() ?: -1
        )
    }

    /**
     * A null item yields Episode.NONE instead of an episode with empty fields.
     */
    private fun map(api: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?) = api?.run {
        val type = EntityType.from(entityType, subType)
        Episode(
            title = title.getAsNonNull(),
            subTitle = subTitle.getAsNonNull(),
            description = description.getAsNonNull(),
            isAuthRequired = authRequired ?: false,
            id = mgidFormatterProvider.provide().formatPlayable(type, api.mgid.getAsNonNull()),
            parentEntity = map(api.parentEntity),
            images = ImageMapper.map(api.images),
            duration = map(api.duration),
            entityType = entityType.getAsNonNull(),
            airDate = api.airDate.toDateModel(),
            publishDate = api.publishDate.toDateModel(),
            contentRating = map(api.contentRating),
            seasonNumber = api.seasonNumber?.toInt() ?: Season.SEASON_UNKNOWN_NUMBER,
            episodeNumber = api.episodeNumber?.toInt() ?: -1,
            episodeAiringOrder = api.episodeAiringOrder?.toInt() ?: -1
        )
    } ?: Episode.NONE
}
