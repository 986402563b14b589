/*
 * Reports deep-link openings. track(details, link) turns the target screen into a page name and
 * pairs it with the raw link, which may be null, in a DeeplinkReport. The report is then sent to
 * the injected Tracker.
 */
package com.quadafen.playplex.splash.deeplinks

import com.quadafen.playplex.main.deeplinks.DeeplinkDetails
import com.quadafen.playplex.main.deeplinks.DeeplinkTarget
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.PageNameBuilder
import com.quadafen.playplex.reporting.reports.DeeplinkReport

import javax.inject.Inject

class DeeplinkTracker @Inject constructor(private val tracker: Tracker) {

    private val pageNameBuilder: PageNameBuilder = PageNameBuilder()

    fun track(details: DeeplinkDetails, link: String?) {
        track(DeeplinkReport(translateToDestUrl(details), link))
    }

    fun track(report: DeeplinkReport) {
        tracker.report(report)
    }

    /**
     * This when has no else branch, so a new DeeplinkTarget will not compile until a branch is
     * added here. HOME and SETTINGS use fixed names, and SHOW and VIDEO build a name from the
     * title.
     */
    private fun translateToDestUrl(details: DeeplinkDetails): String {
        return when (details.screen) {
            DeeplinkTarget.HOME -> "Home"
            DeeplinkTarget.SHOW -> pageNameBuilder.buildShowPageName(details.title)
            DeeplinkTarget.VIDEO -> pageNameBuilder.buildPlaylistPageName(details.title)
            DeeplinkTarget.SETTINGS -> "Settings"
        }
    }

}
