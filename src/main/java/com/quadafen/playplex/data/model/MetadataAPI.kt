/*
 * Holds pagination details, which, unlike the fields of these models, cannot be null.
 */
package com.quadafen.playplex.data.model

data class MetadataAPI(
    val pagination: PaginationAPI
)
