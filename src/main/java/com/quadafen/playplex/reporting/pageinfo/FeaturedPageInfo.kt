package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening a Featured page
 */
class FeaturedPageInfo : PageInfo {
    /**
     * Fixed per class, so every instance reports FEATURED.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.FEATURED
}
