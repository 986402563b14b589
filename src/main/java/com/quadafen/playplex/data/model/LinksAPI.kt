/*
 * Holds optional link strings per related content kind; every field is nullable without a default.
 */
package com.quadafen.playplex.data.model

data class LinksAPI(
    val episode: String?,
    val video: String?,
    val playlist: String?,
    val season: String?,
    val collection: String?,
    val longForm: String?,
    val shortForm: String?,
    val series: String?,
    val movie: String?,

)
