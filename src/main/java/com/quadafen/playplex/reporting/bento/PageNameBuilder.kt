/*
 * Builds Bento page names by joining ReportingValues prefixes with a show name, a video title or a
 * 1-based home position, and joins app name and build number with a space.
 */
package com.quadafen.playplex.reporting.bento

import com.quadafen.playplex.reporting.bento.constants.ReportingValues

class PageNameBuilder {

    /**
     * A null name leaves only the prefix, e.g. "Show/".
     */
    fun buildShowPageName(showName: String?) = ReportingValues.PageName.SHOW_TITLE_PREFIX.plus(showName ?: "")

    fun buildPlaylistPageName(videoTitle: String?) = ReportingValues.PageName.PLAYLIST_PREFIX.plus(videoTitle ?: "")

    /**
     * The position comes in 0-based and goes out 1-based: 0 gives "Main screen - P1".
     */
    fun buildHomePageName(showPosition: Int) = ReportingValues.PageName.MAIN_SCREEN_PREFIX.plus(showPosition + 1)

    fun buildLinkPageName(appName: String, buildNumber: String): String = "$appName $buildNumber"
}
