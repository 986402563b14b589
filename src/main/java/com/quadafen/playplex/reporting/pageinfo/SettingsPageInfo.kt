package com.quadafen.playplex.reporting.pageinfo

/**
 * Page info of opening a Settings page
 */
class SettingsPageInfo : PageInfo {

    /**
     * Fixed per class, so every instance reports SETTINGS.
     */
    override val type: TypePageInfo
        get() = TypePageInfo.SETTINGS
}
