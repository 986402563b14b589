/*
 * Holds a nullable length in milliseconds, so 1000 means one second.
 */
package com.quadafen.playplex.data.model

data class DurationAPI (
    val milliseconds: Long?
)
