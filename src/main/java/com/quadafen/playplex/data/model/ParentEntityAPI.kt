/*
 * Parent of a feed item: its type name, ids and title, all nullable.
 */
package com.quadafen.playplex.data.model

data class ParentEntityAPI(
    val entityType: String?,
    val id: String?,
    val mgid: String?,
    val title: String?
)
