package com.quadafen.playplex.data.model

/**
 * The ribbon shown on an item, by type name (for example "newSeries" or "seasonFinale").
 */
data class RibbonAPI(
    val type: String?
)
