/*
 * Takes the page tracking notifier and the report builder from AppGraph, visits each kind of page,
 * and reads v.prevPageName from the report built next. The second test rebuilds a
 * BentoPersistentPageTrackingManager on the same preferences to read the last page the way the
 * next start would. Each expectation depends only on the most recent notifyPageVisited call before
 * the read.
 */
package com.quadafen.playplex.reporting

import android.content.SharedPreferences
import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.reporting.bento.BentoPersistentPageTrackingManager
import com.quadafen.playplex.reporting.bento.BentoReportBuilder
import com.quadafen.playplex.reporting.pageinfo.AllShowsPageInfo
import com.quadafen.playplex.reporting.pageinfo.LinkPageInfo
import com.quadafen.playplex.reporting.pageinfo.LivePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.PlayerPageInfo
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The page a user leaves is named by its kind, and the next page view reports it as the previous page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-port")
class PageTrackingRulesTest {

    private val notifier = AppGraph.get<PageTrackingNotifier>("providePageTrackingNotifierProvider")
    private val reports = AppGraph.get<BentoReportBuilder>("provideReportBuilderProvider")

    /**
     * Visits the page, then builds a settings page entry report and reads what it records as the
     * previous page; let only orders the two steps so the visit comes first.
     */
    private fun previousPageAfter(page: PageInfo) = notifier.notifyPageVisited(page)
        .let { reports.buildReport(SettingsPageEntryReport()).get("v.prevPageName") }

    @Test
    fun eachKindOfPageLeavesItsOwnNameForTheNextPageView() {
        // Series pages in EPISODES and CLIPS mode are named after this title, which is why it
        // appears in the expected list.
        val show = SeriesItem(title = "Lakeside Stories")
        val pages = listOf(SettingsPageInfo(), LivePageInfo(), AllShowsPageInfo(), LinkPageInfo(), PlayerPageInfo(),
            SeriesBasedPageInfo(show, Mode.EPISODES, 2), SeriesBasedPageInfo(show, Mode.CLIPS, 2),
            SeriesBasedPageInfo(show, Mode.HOME, 2), SeriesBasedPageInfo(show, Mode.NONE, 2))
        // Entries match the pages one for one. Mode.HOME with 2 gives "MainScreen - P3", so the
        // page number is reported one higher than the value passed. PlayerPageInfo and Mode.NONE
        // both give "n/a".
        assertEquals(listOf("Settings", "EPG", "All Show Grid", "Video App/1", "n/a",
            "Show/Lakeside Stories", "Show/Lakeside Stories", "MainScreen - P3", "n/a"), pages.map(::previousPageAfter))
    }

    @Test
    fun theLastPageIsKeptForTheNextStartAndIsEmptyBeforeAnyVisit() {
        val preferences = AppGraph.get<SharedPreferences>("provideSharedPreferencesProvider")
        // A new manager on each call, built on the same preferences, stands for the next app
        // start, so lastVisitedPage reflects what earlier visits stored there.
        fun nextStart() = BentoPersistentPageTrackingManager(preferences, RuntimeEnvironment.getApplication().resources)
        // With nothing stored yet, the last page reads back as an empty string, not null.
        assertEquals("", nextStart().lastVisitedPage)
        notifier.notifyPageVisited(LivePageInfo())
        // After two visits in a row, only the last one, settings, is kept.
        notifier.notifyPageVisited(SettingsPageInfo())
        assertEquals("Settings", nextStart().lastVisitedPage)
    }
}
