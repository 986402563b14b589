/*
 * Contract for objects that record and expose the last visited page.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo

interface PageTrackingManager {

    val lastVisitedPage: String
    fun setLastPageVisited(pageInfo: PageInfo)
}
