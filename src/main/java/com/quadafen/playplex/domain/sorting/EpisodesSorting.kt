/*
 * Orders an Episodes value's full episode list newest first. Comparators on season number and
 * episode number are built once at file level, reversed, and chained, so the season decides the
 * order and the episode number only breaks ties.
 */
package com.quadafen.playplex.domain.sorting

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes

import java.util.Collections

/**
 * compareValues puts null before any number, so after the reversal, episodes with a null number
 * sort last.
 */
private val episodeAscending: Comparator<Episode> = Comparator { first, second ->
    compareValues(first.episodeNumber, second.episodeNumber)
}
private val episodeDescending: Comparator<Episode> = Collections.reverseOrder(episodeAscending)

private val seasonAscending: Comparator<Episode> = Comparator { first, second ->
    compareValues(first.seasonNumber, second.seasonNumber)
}
private val seasonDescending: Comparator<Episode> = Collections.reverseOrder(seasonAscending)

private val seasonDescendingTheEpisodeDescending = seasonDescending.then(episodeDescending)

fun Episodes.getFullEpisodeListInDescendingOrder(): List<Episode> {
    // Example: S1E1, S2E1, S2E3 comes out as S2E3, S2E1, S1E1, and sortedWith leaves
    // fullEpisodeList itself unchanged.
    return fullEpisodeList.sortedWith(seasonDescendingTheEpisodeDescending)
}
