package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening the all shows page
 */
class AllShowsPageInfo : PageInfo {
    /**
     * Fixed per class, so every instance reports ALL_SHOWS.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.ALL_SHOWS
}
