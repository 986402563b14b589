/*
 * Extension getters read details fields from any CoreModel, using empty defaults unless it
 * implements DetailsMetadata. getMetadata joins the rating, first genre and year into one display
 * line.
 */
@file:JvmName("DetailsMetadataKt")

package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

const val METADATA_SEPARATOR = "  |  "

/**
 * Blank parts are dropped, so rating "TV-14", no genres and year "2019" yield "TV-14  |  2019",
 * and all blank yields "".
 */
fun CoreModel.getMetadata(): String = sequenceOf(
        contentRating.tvpg,
        genre,
        productionYear)
    .filterNot(String::isBlank)
    .joinToString(METADATA_SEPARATOR)

/**
 * Falls back to a new Links(), not null, for models without details.
 */
val CoreModel.links: Links?
    get() = if (this is DetailsMetadata) this.links else Links()

val CoreModel.brandImageUrl: String
    get() = if (this is DetailsMetadata) this.brandImageUrl else ""

val CoreModel.contentRating: ContentRating
    get() = if (this is DetailsMetadata) this.contentRating else ContentRating.NONE

val CoreModel.genre: String
    get() = if (this is DetailsMetadata) this.genres.firstOrNull() ?: "" else ""

val CoreModel.productionYear: String
    get() = if (this is DetailsMetadata) this.productionYear else ""
