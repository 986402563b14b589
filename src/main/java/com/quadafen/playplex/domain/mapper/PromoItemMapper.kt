/*
 * Turns promo API envelopes into SeriesItems. The list path first tags each raw item with its
 * 1-based position in the feed, then maps it, then drops items whose type resolves to UNDEFINED.
 * Because of that order, positions can have gaps. The single-series path maps fewer fields and
 * sets no position. Both paths build the sort order from the item's order and orderBy fields, and
 * both use the resolved entity type when building links.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.SeriesEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.quadafen.playplex.utils.asNonNull
import javax.inject.Inject

class PromoItemMapper @Inject constructor(
    private val videoMapper: VideoMapper,
    private val ribbonMapper: RibbonMapper
) {

    /**
     * Null at any level gives an empty list. For example, with three items where the second
     * resolves to UNDEFINED, the result is two items at positions 1 and 3.
     */
    fun map(apiItem: UniversalItemsEnvelopeAPI?): List<SeriesItem> =
        apiItem?.data?.items?.addItemsPosition()?.map(::map)?.filter { it.entityType != EntityType.UNDEFINED } ?: emptyList()

    /**
     * A null envelope, data or items gives SeriesItem.NONE; videos, ribbon, genres and position
     * are not mapped here.
     */
    fun mapSingle(api: SeriesEnvelopeAPI?): SeriesItem = api?.data?.items?.run {
        val type = EntityType.from(this.entityType)
        SeriesItem(
            id = this.id.asNonNull,
            title = this.title.asNonNull,
            description = this.description.asNonNull,
            links = this.links?.toLinks(type),
            entityType = type,
            sortOrder = this.toSortOrder(),
            images = ImageMapper.map(this.images)
        )
    } ?: SeriesItem.NONE

    /**
     * Inside run, this is the inner item, so the position is read from apiItem; a null wrapper or
     * null item gives SeriesItem.NONE.
     */
    private fun map(apiItem: UniversalPositionAwareItemAPI?): SeriesItem =
        apiItem?.item?.run {
            // The type is resolved once and reused for the links, the entityType and the ribbon.
            val type = EntityType.from(this.entityType)
            SeriesItem(
                id = this.id.asNonNull,
                title = this.title.asNonNull,
                description = this.description.asNonNull,
                productionYear = this.productionYear.asNonNull,
                genres = this.genres.orEmpty(),
                brandImageUrl = this.brandImageUrl.asNonNull,
                contentRating = map(this.contentRating),
                videos = videoMapper.map(this.videos),
                canonicalUrl = this.canonicalUrl.asNonNull,
                links = this.links?.toLinks(type),
                entityType = type,
                sortOrder = this.toSortOrder(),
                images = ImageMapper.map(this.images),
                ribbon = ribbonMapper.map(type, this.ribbon),
                position = apiItem.position
            )
        } ?: SeriesItem.NONE

    /**
     * A null receiver falls back to SortOrder.DEFAULT.
     */
    private fun UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?.toSortOrder() =
        this?.run {
            SortOrder(OrderType.createFromField(order), OrderField.createFromField(orderBy))
        } ?: SortOrder.DEFAULT

    /**
     * The receiver is non-null here, so there is no default fallback.
     */
    private fun SeriesEnvelopeAPI.SeriesDataAPI.SeriesApi.toSortOrder() =
        SortOrder(OrderType.createFromField(order), OrderField.createFromField(orderBy))

    // Positions start at 1.
    private fun List<UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI>.addItemsPosition()
            : List<UniversalPositionAwareItemAPI> =
        this.mapIndexed { index, item -> UniversalPositionAwareItemAPI(item, index + 1) }

    /**
     * Pairs a possibly null raw item with its feed position so that the position survives the
     * later mapping and filtering.
     */
    class UniversalPositionAwareItemAPI(
        val item: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        val position: Int
    )
}
