/*
 * Wraps a single episode in a data envelope alongside metadata that points to more series by URL.
 * The nested classes mirror the path: data.item holds the episode, and
 * metadata.related.moreSeries.url holds the link. Every property at every level is nullable, so
 * readers must null-check each step.
 */
package com.quadafen.playplex.data.model

data class EpisodeEnvelopeAPI(
    val data: EpisodeDataAPI?,
    val metadata: MetadataAPI?
) {
    data class EpisodeDataAPI(
        val item: EpisodeAPI?
    ) {
        /**
         * Airing order, episode number and season number are independent nullable Ints, and
         * nothing here ties them together.
         */
        data class EpisodeAPI(
            val id: String?,
            val mgid: String?,
            val episodeAiringOrder: Int?,
            val episodeNumber: Int?,
            val seasonNumber: Int?,
            val title: String?,
            val subTitle: String?,
            val description: String?,
            val entityType: String?,
            val subType: String?,
            val publishDate: UniversalDateAPI?,
            val airDate: UniversalDateAPI?,
            val url: String?,
            val authRequired: Boolean?,
            val images: List<ImageAPI>?,
            val duration: DurationAPI?,
            val contentRating: ContentRatingAPI?,
            val canonicalUrl: String?,
            val parentEntity: ParentEntityAPI?,
            val links: LinksAPI?
        )
    }

    data class MetadataAPI(
        val related: RelatedAPI?
    ) {
        data class RelatedAPI(
            val moreSeries: MoreSeriesAPI?
        ) {
            /**
             * This holds only a URL string, with no validation or parsing.
             */
            data class MoreSeriesAPI(
                val url: String?
            )
        }
    }
}
