/*
 * Chooses which API link fields serve as the collection, long-form and short-form content URLs for
 * an entity type, and packs them into Links.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links

fun LinksAPI.toLinks(entityType: EntityType): Links {
    val collectionUrl = getCollectionUrl(entityType, this)
    val longFormContentUrl = getLongContentLinkUrl(entityType, this)
    val shortFormContentUrl = getShortContentLinkUrl(entityType, this)
    // The arguments go in the order short-form, long-form, collection.
    return Links(shortFormContentUrl, longFormContentUrl, collectionUrl)
}

/**
 * Series use the season link as their collection, and editorials use the collection link.
 */
fun getCollectionUrl(entityType: EntityType, linksAPI: LinksAPI): String? {
    return when (entityType) {
        EntityType.SERIES -> linksAPI.season
        EntityType.EDITORIAL -> linksAPI.collection
        else -> null
    }
}

/**
 * Series, movies and events share the video link; any other type gets null here and in the other
 * two lookups.
 */
fun getShortContentLinkUrl(entityType: EntityType, links: LinksAPI): String? =
    when (entityType) {
        EntityType.SERIES -> links.video
        EntityType.MOVIE -> links.video
        EntityType.EVENT -> links.video
        EntityType.EDITORIAL -> links.shortForm
        else -> null
    }

/**
 * Events use the playlist link as their long-form content.
 */
fun getLongContentLinkUrl(entityType: EntityType, links: LinksAPI): String? =
    when (entityType) {
        EntityType.SERIES -> links.episode
        EntityType.MOVIE -> links.movie
        EntityType.EVENT -> links.playlist
        EntityType.EDITORIAL -> links.longForm
        else -> null
    }
