/*
 * Tests BalaNotifierManager's rules against the content server: which policy dates count as
 * updates, when an app update forces one, and when the server is asked again. The manager comes
 * from the app's own object graph and shares default preferences with these tests, which read and
 * write its stored dates directly. A successful fetch stores the server's date and texts, which
 * sections() reads back through the updates screen's repository.
 */
package com.quadafen.playplex.bala

import android.preference.PreferenceManager
import com.quadafen.bala.BalaNotifierManager
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesRepository
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** When legal texts count as updated, when the app asks again, and what a fetch stores for the updates screen. */
@RunWith(RobolectricTestRunner::class)
class BalaUpdateRulesTest {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * Taken from the app's graph by provider field name, so it shares the app's preferences and
     * server setup.
     */
    private val manager = AppGraph.get<BalaNotifierManager>("balaNotifierManagerProvider")
    /**
     * Flattens each section to "title: statement" so the whole list can be compared at once.
     */
    private fun sections() = BalaNotifierShowUpdatesRepository(manager).sections
        .map { it.section.title + ": " + it.section.statement.toString().trim() }

    @Test
    fun onlyAStrictlyNewerDateIsAnUpdateAndCheckingAcceptsNothing() {
        // First start: the date is kept, and a fresh install asks the build's setting (off here).
        assertFalse(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 500L)))
        // The first date seen is stored as the baseline.
        assertEquals(500L, prefs.getLong("bala_latest_update", 0))
        assertFalse(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 500L)))
        // 501 is newer than the stored 500, so it counts as an update, while an equal date does
        // not.
        assertTrue(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 501L)))
        assertTrue(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 501L)))
        // Checking stores nothing: after two true answers the baseline is still 500.
        assertEquals(500L, prefs.getLong("bala_latest_update", 0))
    }

    @Test
    fun afterAnAppUpdateWithNoDateKeptTheUpdateStaysUntilItsTextsAreFetched() {
        val app = RuntimeEnvironment.getApplication()
        // A later last-update time makes the app look freshly updated, which alone makes the check
        // report an update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime += 1
        assertTrue(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 500L)))
        // No texts were fetched (a download can fail), so the next check still finds the update.
        assertTrue(manager.hasBalaBeenUpdated(PolicyInfo(balaLatestUpdatedTimeStamp = 500L)))
    }

    @Test
    fun theServerIsAskedAgainOnlyAfterTwelveHoursAndItsTextsAreStored() {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        // The last fetch was 11 hours ago, short of the 12-hour wait.
        prefs.edit().putLong("bala_latest_update", 1L).putLong("last_fetch_timestamp", now - 11 * hour).commit()
        manager.refreshBalaStatusIfNeeded(now)
        // until gives up after ten seconds, so this waits out a change that must not come.
        AppGraph.until { prefs.getLong("last_fetch_timestamp", 0) != now - 11 * hour }
        assertEquals(now - 11 * hour, prefs.getLong("last_fetch_timestamp", 0))

        // At now + 2 hours the last fetch is 13 hours old, so the server is asked.
        manager.refreshBalaStatusIfNeeded(now + 2 * hour)
        AppGraph.until { manager.shouldShowBalaNotifier() }
        assertTrue(manager.shouldShowBalaNotifier())
        // The fetch time moves forward to the time of this refresh.
        assertTrue(prefs.getLong("last_fetch_timestamp", 0) >= now)
        // The data file's policiesUpdated.
        assertEquals(1765756800L, prefs.getLong("bala_latest_update", 0))
        // Sections come back in the server's order.
        assertEquals(listOf(
            "Privacy policy: This app keeps your viewing position and settings on this device. It sends usage reports only with your consent.",
            "Terms of use: Use this app for personal viewing only.",
            "What has changed: The privacy policy now explains the consent screen.",
            "Privacy policy FAQs: You can change your consent choices in Settings at any time."), sections())
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
