/*
 * Groups a flat episode list into a season-keyed map, built lazily the first time seasonList or
 * getEpisodesForSeason is used. When there is more than one season, the map also gets an
 * all-seasons entry. The list extensions look up or sort episodes and return Episode.NONE instead
 * of null.
 */
package com.quadafen.playplex.domain.model

import java.util.TreeMap

fun List<Episode>?.findById(id: String?): Episode =
    this?.find { id == it.id } ?: Episode.NONE

fun List<Episode>?.findByAiringOrder(airingOrder: Int): Episode =
    this?.find { airingOrder == it.episodeAiringOrder } ?: Episode.NONE


val List<Episode>.oldest: Episode get() {
    return if (this.isEmpty()) Episode.NONE else this.sortByAiringOrder().first()
}




fun List<Episode>.sortByAiringOrder(): List<Episode> = this.sortedBy { it.episodeAiringOrder }
data class Episodes(
    val fullEpisodeList: List<Episode>,
    val paginationMetadata: PaginationMetadata = PaginationMetadata.EMPTY
) {
    val seasonList: List<Season> by lazy { seasonEpisodeMap.keys.toList() }
    private val seasonEpisodeMap: Map<Season, List<Episode>> by lazy {
        constructSortedMap(fullEpisodeList)
    }

    fun getEpisodesForSeason(season: Season) : List<Episode> =
        seasonEpisodeMap[season] ?: listOf()

    companion object {
        @JvmField val NONE: Episodes = Episodes(listOf(), PaginationMetadata.EMPTY)
    }

    private fun constructSortedMap(episodes: List<Episode>): Map<Season, List<Episode>> {
        // TreeMap keeps keys in Season's natural order, so seasonList comes out ordered by that
        // comparison.
        val sortedMap: MutableMap<Season, List<Episode>> = TreeMap()
        val seasonMap = mutableMapOf<Int, MutableList<Episode>>()

        episodes.forEach { episode ->
            seasonMap.getOrPut(episode.seasonNumber) { mutableListOf() }.add(episode)
        }

        // The !! in asEpisodes cannot fail here, because each key comes from seasonMap itself.
        seasonMap.keys.forEach { key -> sortedMap[Season(key)] = asEpisodes(seasonMap, key) }

        // the combined "all seasons" entry only makes sense with several seasons
        if (sortedMap.size > 1) {
            // This entry holds the input list unsorted, so seasons 1 and 2 give three keys in
            // total.
            sortedMap[Season.ALL_SEASON] = episodes
        }

        return sortedMap
    }

    private fun asEpisodes(episodes: Map<Int, List<Episode>>, seasonNumber: Int): List<Episode> =
        episodes[seasonNumber]!!
}

/**
 * This is a data-class equality check, so any Episodes with an empty list and EMPTY metadata also
 * counts as unset.
 */
fun Episodes.isSet(): Boolean = this != Episodes.NONE
