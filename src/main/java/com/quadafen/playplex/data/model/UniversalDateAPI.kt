/*
 * Wraps a date as a single nullable Long timestamp field.
 */
package com.quadafen.playplex.data.model

data class UniversalDateAPI(
    val timestamp: Long?,
)
