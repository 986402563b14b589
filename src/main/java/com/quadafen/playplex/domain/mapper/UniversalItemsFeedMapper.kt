/*
 * Builds a UniversalItemsFeed from an envelope. promoItemMapper supplies the items, and the
 * envelope's metadata becomes pagination metadata. A null envelope is still passed to both.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import javax.inject.Inject

class UniversalItemsFeedMapper @Inject constructor(
    private val promoItemMapper: PromoItemMapper
) {
    fun map(promoFeed: UniversalItemsEnvelopeAPI?): UniversalItemsFeed =
        UniversalItemsFeed(
            items = promoItemMapper.map(promoFeed),
            paginationMetadata = promoFeed?.metadata.toPaginationMetadata()
        )
}
