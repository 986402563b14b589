/*
 * Mirrors the next-episode lookup with the step reversed: ascending order moves one position back
 * and any other order one forward. Episode.NONE comes back when the mgid is absent or the step
 * leaves the list.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.sorting.OrderType

fun List<Episode>.previousTo(episode: Episode, sortOrder: SortOrder): Episode {
    return previousTo(episode.id, sortOrder)
}

fun List<Episode>.previousTo(mgid: String, sortOrder: SortOrder): Episode {
    val index = indexOfEpisode(mgid)
    // The index check matters because a missing mgid (-1) plus the non-ascending step (+1) would
    // otherwise return index 0.
    return if (index >= 0) {
        val nextIndex = index + sortOrder.offset()
        if (nextIndex in 0..this.lastIndex) this[nextIndex] else Episode.NONE
    } else {
        Episode.NONE
    }
}

private fun List<Episode>.indexOfEpisode(mgid: String): Int {
    val episode = firstOrNull { it.id == mgid }
    return if (episode != null) indexOf(episode) else -1
}

private fun SortOrder.offset(): Int {
    return when (orderType) {
        OrderType.ASCENDING -> -1
        else -> 1
    }
}
