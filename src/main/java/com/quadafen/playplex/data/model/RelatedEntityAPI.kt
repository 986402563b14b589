/*
 * An item related to another, with ids, type, title and a nullable timestamp.
 */
package com.quadafen.playplex.data.model

data class RelatedEntityAPI(
    val id: String?,
    val mgid: String?,
    val entityType: String?,
    val title: String?,
    val timestamp: Long?
)
