package com.quadafen.playplex.domain

import android.content.Intent
import android.net.Uri
import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/** An id the content server does not know, asked for through the repository and through a link. */
@RunWith(RobolectricTestRunner::class)
class UnknownIdTest {

    @Test
    fun anUnknownEpisodeFailsWithTheServersNotFound() {
        val episode = AppGraph.await(GetEpisodeUseCase(AppGraph.repository()).execute("mgid:arc:episode:playplex.localhost:none").test())

        assertEquals(404, (episode.errors().single() as HttpException).code())
    }

    @Test
    fun aLinkToAnUnknownShowEndsTheStartWithTheErrorMessage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("playplex://series/none"))).setup().get()
        val end = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) AppStart.idle()

        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.fatal_error_info), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
