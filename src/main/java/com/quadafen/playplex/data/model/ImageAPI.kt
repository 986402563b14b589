/*
 * Holds one image's id, address, pixel size, aspect ratio and resizable flag.
 */
package com.quadafen.playplex.data.model

data class ImageAPI(
    val id: String?,
    val url: String?,
    val aspectRatio: String?,
    val width: Int?,
    val height: Int?,
    val resizable: Boolean?
)
