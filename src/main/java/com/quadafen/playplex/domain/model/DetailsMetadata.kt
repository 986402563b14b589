/*
 * Details fields that the CoreModel extension getters read when present.
 */
package com.quadafen.playplex.domain.model

interface DetailsMetadata {
    val contentRating: ContentRating
    val genres: List<String>
    val productionYear: String
    val brandImageUrl: String
    val links: Links?
}
