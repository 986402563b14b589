package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening a Live
 */
class LivePageInfo() : PageInfo {
    /**
     * Fixed per class, so every instance reports LIVE.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.LIVE

}
