/*
 * reportOf follows one link through AppStart while a temporary Facade observer is attached, and
 * returns the DeeplinkSelected track action cut down to its destination and campaign keys. The
 * test compares those maps for four links. single() fails both when no DeeplinkSelected report
 * arrives and when more than one does, so each link must produce exactly one.
 */
package com.quadafen.playplex.reporting

import com.quadafen.android.bento.event.EventReceiver
import com.quadafen.android.bento.facade.Facade
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A followed deep link is reported with the page it leads to, and with its campaign only when the link names one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-port")
class DeeplinkReportRulesTest {

    companion object {
        @ClassRule @JvmField
        val server: TestRule = AppStart.contentServer()
    }

    private fun reportOf(link: String): Map<String, Any?> {
        val reports = mutableListOf<Map<String, Any?>>()
        val receiver = object : EventReceiver() {
            override fun onADMSTrackAction(data: HashMap<String, Any>) {
                // Filtering to the two keys makes the comparison ignore all other report data, and
                // a link without a campaign compares equal to a map that has no v.campaign key.
                if (data["v.actName"] == "DeeplinkSelected") reports += data.filterKeys { it == "v.destURL" || it == "v.campaign" }
            }
        }
        Facade.getInstance().addObserver(receiver, null)
        try {
            AppStart.follow(link)
            AppStart.idle(10)
        } finally {
            // Removed even when following the link fails, because the Facade is shared across
            // tests.
            Facade.getInstance().deleteObserver(receiver, null)
        }
        return reports.single()
    }

    @Test
    fun aLinkIsReportedWithItsDestinationAndOnlyItsOwnCampaign() {
        // Titles of the series "harbor" and its episode "harbor-101" in the content server's data file.
        assertEquals(mapOf("v.destURL" to "Show/Harbor Lights", "v.campaign" to "spring"), reportOf("playplex://series/harbor?xrs=spring"))
        // The campaign parameter is matched regardless of case: uppercase XRS yields v.campaign
        // just as lowercase xrs does above.
        assertEquals(mapOf("v.destURL" to "Playlist_First Crossing", "v.campaign" to "autumn"),
            reportOf("playplex://series/harbor/episode/harbor-101?XRS=autumn"))
        // A link without a campaign parameter produces no v.campaign key at all, not an empty one.
        assertEquals(mapOf("v.destURL" to "Settings"), reportOf("playplex://settings"))
        assertEquals(mapOf("v.destURL" to "Home"), reportOf("playplex://"))
    }
}
