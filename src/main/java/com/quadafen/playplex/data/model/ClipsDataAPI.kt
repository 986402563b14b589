/*
 * Models a response holding clip items and metadata. Each clip sits two levels down under
 * data.items, and every level is nullable, so callers must null-check each one before reading a
 * clip.
 */
package com.quadafen.playplex.data.model

data class ClipsDataAPI(
    val data: ClipsAPI?,
    val metadata: MetadataAPI?
) {
    data class ClipsAPI(
        val items: List<ClipAPI>?
    ) {
        /**
         * Every property defaults to null, so a clip can be built from only the fields that are
         * known.
         */
        data class ClipAPI (
            val id: String? = null,
            val subTitle: String? = null,
            val subType: String? = null,
            val episodeNumber: Int? = null,
            val authRequired: Boolean? = null,
            val url: String? = null,
            val mgid: String? = null,
            val title: String? = null,
            val description: String? = null,
            val contentRating: ContentRatingAPI? = null,
            val duration: DurationAPI? = null,
            val images: List<ImageAPI>? = null,
            val relatedEntity: RelatedEntityAPI? = null,
            val parentEntity: ParentEntityAPI? = null,
            val seasonNumber: Int? = null,
            val entityType: String? = null,
            val airDate: UniversalDateAPI? = null
        )
    }
}
