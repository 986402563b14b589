/*
 * Checks two ordering rules: episodes sort by season and then by episode number, both descending,
 * and feed order names parse into OrderType and OrderField. A name that does not match exactly,
 * such as a capitalised one or null, falls back to a default.
 */
package com.quadafen.playplex.domain.sorting

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import org.junit.Assert.assertEquals
import org.junit.Test

class EpisodeSortingTest {

    @Test
    fun fullListRunsFromTheNewestSeasonAndWithinItFromTheLastEpisode() {
        val episodes = Episodes(listOf(1 to 1, 2 to 1, 1 to 3, 2 to 2, 1 to 2).map { (season, number) ->
            Episode(seasonNumber = season, episodeNumber = number)
        })

        assertEquals(listOf(2 to 2, 2 to 1, 1 to 3, 1 to 2, 1 to 1),
            episodes.getFullEpisodeListInDescendingOrder().map { it.seasonNumber to it.episodeNumber })
    }

    @Test
    fun feedOrderNamesMatchExactlyAndOthersFallBackToAscendingByEpisodeNumber() {
        assertEquals(OrderType.DESCENDING, OrderType.createFromField("descending"))
        assertEquals(OrderField.AIRING_ORDER, OrderField.createFromField("episodeAiringOrder"))
        // Matching is case sensitive, so the capitalised name is not recognised and yields the
        // ascending default.
        assertEquals(OrderType.ASCENDING, OrderType.createFromField("Descending"))
        assertEquals(OrderField.EPISODE_NUMBER, OrderField.createFromField(null))
    }
}
