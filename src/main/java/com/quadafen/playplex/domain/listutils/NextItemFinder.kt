/*
 * Finds the clip or episode next to the one with a given mgid in a list. It steps one position
 * forward for ascending sort order and one back for any other order. The Clips and Episodes
 * overloads hand off to their inner clips and fullEpisodeList, and the Episode overloads pass
 * along episode.id. The match is the first element with that id, and NONE comes back when the id
 * is absent or the step leaves the list.
 */
package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.sorting.OrderType

fun Clips.nextTo(mgid: String, sortOrder: SortOrder): Clip = clips.nextTo(mgid, sortOrder)

private fun List<Clip>.nextTo(mgid: String, sortOrder: SortOrder): Clip {
    // indexOfClip gives -1 when no clip has this mgid, and NONE is returned then.
    val index = indexOfClip(mgid)
    // With the match at index 2, ascending order gives 3 and any other order gives 1.
    val nextIndex = index + sortOrder.offset()
    // The index >= 0 check is needed because a missing mgid (-1) plus the ascending step (+1)
    // would land on 0, a valid index, and wrongly return the first clip.
    return if (index >= 0 && nextIndex in 0..this.lastIndex) this[nextIndex] else Clip.NONE
}

fun Episodes.nextTo(episode: Episode, sortOrder: SortOrder) = nextTo(episode.id, sortOrder)

fun Episodes.nextTo(mgid: String, sortOrder: SortOrder) = fullEpisodeList.nextTo(mgid, sortOrder)

fun List<Episode>.nextTo(episode: Episode, sortOrder: SortOrder) = nextTo(episode.id, sortOrder)

// Distinct JVM name avoids a signature clash with List<Clip>.nextTo
@JvmName("nextTo_2")
fun List<Episode>.nextTo(mgid: String, sortOrder: SortOrder): Episode {
    val index = indexOfEpisode(mgid)
    // Same guard as for clips: without it a missing mgid in ascending order would return the first
    // episode.
    if (index >= 0) {
        val nextIndex = index + sortOrder.offset()
        return if (nextIndex in 0..this.lastIndex) this[nextIndex] else Episode.NONE
    }
    return Episode.NONE
}

private fun List<Clip>.indexOfClip(mgid: String): Int {
    val clip = firstOrNull { it.mgId == mgid }
    return if (clip != null) indexOf(clip) else -1
}

private fun List<Episode>.indexOfEpisode(mgid: String): Int {
    val episode = firstOrNull { it.id == mgid }
    return if (episode != null) indexOf(episode) else -1
}

/**
 * ASCENDING gives +1 and every other order type gives -1, so in descending order "next" means the
 * element before it in the list.
 */
private fun SortOrder.offset(): Int {
    return when (orderType) {
        OrderType.ASCENDING -> 1
        else -> -1
    }
}
