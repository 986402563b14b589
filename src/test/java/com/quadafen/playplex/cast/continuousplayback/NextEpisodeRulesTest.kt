package com.quadafen.playplex.cast.continuousplayback

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.video.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which video the receiver plays after the current one: the next playable episode, else none. */
@RunWith(RobolectricTestRunner::class)
class NextEpisodeRulesTest {

    private val factory = AppGraph.get<NextVideoProviderFactory>("nextVideoProviderFactoryProvider")
    private fun episode(id: String, locked: Boolean = false, available: Boolean = true) =
        VideoItem.WithoutSession(mgid = id, id = id, isAuthRequired = locked, isAvailable = available)

    @Test
    fun theNextPlayableEpisodeFollowsAndNothingFollowsTheLastOrAnUnplayableOne() {
        val first = episode("e1")
        val second = episode("e2")
        val locked = episode("e3", locked = true)
        val fourth = episode("e4")
        val provider = factory.create(first) as EpisodesNextVideoProvider
        // The series in play order, as init would load it. Signed out (the sign-in stand-in never
        // signs in), a locked episode is passed over.
        provider.playList = listOf(first, second, locked, fourth, episode("e5", available = false))

        assertEquals(listOf("e2", "e4", "", "", ""),
            listOf(first, second, fourth, locked, episode("elsewhere")).map { provider.next(it).mgid })
    }
}
