/*
 * Declares nested data classes for a response envelope: an optional data block holding an optional
 * list of items, plus optional metadata. Every property is nullable and has no default, so each
 * one must be given when an object is built, and readers must check for null at each level before
 * reaching an item's fields.
 */
package com.quadafen.playplex.data.model

data class UniversalItemsEnvelopeAPI(
    val data: UniversalItemsDataAPI?,
    val metadata: MetadataAPI?,
) {

    /**
     * A null items list and an empty one are different values under data class equality.
     */
    data class UniversalItemsDataAPI(
        val items: List<UniversalItemAPI>?,
    ) {

        /**
         * Dates, images, duration, rating, ribbon, links and videos use other model types, while
         * productionYear and order are plain strings and episode and season numbers are Int.
         */
        data class UniversalItemAPI(
            val id: String?,
            val mgid: String?,
            val title: String?,
            val subTitle: String?,
            val description: String?,
            val productionYear: String?,
            val genres: List<String>?,
            val brandImageUrl: String?,
            val entityType: String?,
            val subType: String?,
            val publishDate: UniversalDateAPI?,
            val airDate: UniversalDateAPI?,
            val parentEntity: ParentEntityAPI?,
            val keywords: String?,
            val images: List<ImageAPI>?,
            val duration: DurationAPI?,
            val episodeNumber: Int?,
            val episodeAiringOrder: Int?,
            val seasonNumber: Int?,
            val url: String?,
            val canonicalUrl: String?,
            val channelId: String?,
            val channelName: String?,
            val tmsID: String?,
            val order: String?,
            val orderBy: String?,
            val contentRating: ContentRatingAPI?,
            val startDateTime: UniversalDateAPI?,
            val endDateTime: UniversalDateAPI?,
            val authRestricted: Boolean?,
            val authRequired: Boolean?,
            val ribbon: RibbonAPI?,
            val links: LinksAPI?,
            val videos: List<VideoAPI>?,
        )
    }
}
