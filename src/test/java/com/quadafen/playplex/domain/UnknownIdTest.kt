/*
 * Asks GetEpisodeUseCase, through the app's repository, for an episode mgid the content server
 * does not know. The test then checks the stream's failure: exactly one error, a retrofit
 * HttpException carrying the server's 404.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** An id the content server does not know, asked for through the repository. */
@RunWith(RobolectricTestRunner::class)
class UnknownIdTest {

    @Test
    fun anUnknownEpisodeFailsWithTheServersNotFound() {
        val episode = AppGraph.await(GetEpisodeUseCase(AppGraph.repository()).execute("mgid:arc:episode:playplex.localhost:none").test())

        // single() also fails if the stream reported anything other than exactly one error.
        assertEquals(404, (episode.errors().single() as HttpException).code())
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
