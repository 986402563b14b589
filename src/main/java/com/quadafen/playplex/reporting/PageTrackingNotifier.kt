/*
 * Fans each page visit out to every registered manager in registration order; a manager added
 * later receives only visits notified after it was added.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo

class PageTrackingNotifier {

    private val pageTrackingManagers = mutableListOf<PageTrackingManager>()

    fun notifyPageVisited(pageInfo: PageInfo) =
        pageTrackingManagers.forEach {
            it.setLastPageVisited(pageInfo)
        }

    fun addPageTrackingManager(pageTrackingManager: PageTrackingManager) {
        pageTrackingManagers.add(pageTrackingManager)
    }
}
