package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening a Link
 */
class LinkPageInfo() : PageInfo {
    /**
     * Fixed per class, so every instance reports LINK.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.LINK
}
