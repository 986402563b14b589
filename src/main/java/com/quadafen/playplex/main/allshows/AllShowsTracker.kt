/*
 * Reports a visit to the all-shows screen by handing a new AllShowsPageInfo to the notifier given
 * on each call.
 */
package com.quadafen.playplex.main.allshows

import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.AllShowsPageInfo

import javax.inject.Inject

/**
 * Reports visits of the all-shows screen.
 */
class AllShowsTracker @Inject constructor(private val tracker: Tracker) {
    fun onScreenShown(pageTrackingNotifier: PageTrackingNotifier) {
        pageTrackingNotifier.notifyPageVisited(AllShowsPageInfo())
    }
}
