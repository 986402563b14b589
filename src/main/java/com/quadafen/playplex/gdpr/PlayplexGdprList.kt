/*
 * Supplies default consent by mapping every TrackerType required by any listed tracker to true.
 */
package com.quadafen.playplex.gdpr

import com.quadafen.android.gdpr.Tracker
import com.quadafen.android.gdpr.TrackerType

interface PlayplexGdprList {
    val trackerList: List<Tracker>

    fun getDefaults(): Map<TrackerType, Boolean> {
        val requiredOptions = trackerList.map { it.requiredOptions }
        // foldRight unions the sets, so a shared type appears only once. If no tracker has
        // requirements, the map is empty.
        return requiredOptions.foldRight(emptySet<TrackerType>()) { options, acc -> options + acc }.map { it to true }.toMap()
    }
}
