/*
 * Wraps one optional image URL for cast metadata as a value type.
 */
package com.quadafen.playplex.cast.model

data class CastMetatdataImages(
    val url: String?
)
