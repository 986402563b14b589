package com.quadafen.playplex.reporting.pageinfo

/**
 * List of [PageInfo] types.
 */
enum class TypePageInfo {
    /**
     * A page for a series is being positioned
     */
    SERIES_BASED,
    /**
     * The live view is being opened
     */
    LIVE,
    /**
     * The settings page is being opened
     */
    SETTINGS,
    /**
     * The link page is being opened
     */
    LINK,
    /**
     * The all shows view is being opened
     */
    ALL_SHOWS,

    /**
     * Main player page
     */
    PLAYER,
    /**
     * Main featured page
     */
    FEATURED
}
