package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening a Player page
 */
class PlayerPageInfo : PageInfo {

    /**
     * Fixed per class, so every instance reports PLAYER.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.PLAYER
}
