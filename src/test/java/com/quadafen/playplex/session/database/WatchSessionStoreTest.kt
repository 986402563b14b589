/*
 * Builds the session store on a real SQLite database under Robolectric with a plain Application.
 * It wires the repository, an EpisodeSessionBus and a SessionSaver together, then checks what the
 * repository returns after saves. The bus is observed before any save so the announcement is
 * captured. Stored sessions are read back both through LoadSeriesSessionUseCase and through the
 * repository's own queries.
 */
package com.quadafen.playplex.session.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.session.event.EpisodeSessionBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatchSessionStoreTest {

    /**
     * The schema comes from the repository's own onCreate, so the tables under test are the ones
     * the app creates; onUpgrade does nothing.
     */
    private val helper = object : SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "SessionData.db", null, 6) {
        override fun onCreate(db: SQLiteDatabase) = DatabaseVideoSessionRepository.onCreate(db)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }
    private val repository = DatabaseVideoSessionRepository(helper)
    private val bus = EpisodeSessionBus()
    private val saver = SessionSaver(repository, bus)

    @Test
    fun savedSessionIsReadBackAndAnnounced() {
        // Subscribed before the save so its event is captured; test() gives an RxJava TestObserver
        // that records the values.
        val events = bus.observeEpisode("ep1").test()

        saver.save(SessionModel("series", "ep1", date = 10, playheadPosition = 30_000, videoLength = 120_000))

        val session = LoadSeriesSessionUseCase(repository).execute("series").blockingFirst()
        assertEquals(30_000L, session["ep1"]!!.playheadPosition)
        // percentageWatched follows from the saved numbers: 30,000 of 120,000 is a quarter, so 25.
        assertEquals(25, events.values().single().progressConfig.percentageWatched)
    }

    @Test
    fun saveUpdatesTheRowOfTheSameEpisode() {
        saver.save(SessionModel("series", "ep1", date = 10, playheadPosition = 1_000))
        // Same series and episode with a later date and position: the row is updated rather than
        // added, so only one resume entry remains.
        saver.save(SessionModel("series", "ep1", date = 20, playheadPosition = 2_000))

        assertEquals(2_000L, repository.getSessionMapForSeries("series")["ep1"]!!.playheadPosition)
        assertEquals(1, repository.getResumeWatchingSession().size)
    }

    @Test
    fun unwatchedSessionWithoutDateIsNotStored() {
        // Only the ids are given, with no date and no position, and such a session is not stored
        // at all.
        saver.save(SessionModel("series", "ep1"))

        assertNull(repository.getSessionForEpisode("series", "ep1"))
    }

    @Test
    fun resumeListLeavesOutWatchedAndHomeKeepsNewestPerSeries() {
        saver.save(SessionModel("a", "a1", date = 10, playheadPosition = 5))
        saver.save(SessionModel("a", "a2", date = 30, playheadPosition = 5))
        // b1 is marked watched, so it is left out of the resume list, and series b has no most
        // recent session.
        saver.save(SessionModel("b", "b1", date = 20, isWatched = true))

        // Resume entries come newest first by date, so a2 (30) precedes a1 (10); in the home map,
        // series a keeps only its newest episode, a2.
        assertEquals(listOf("a2", "a1"), repository.getResumeWatchingSession().map { it.episodeMGID })
        assertEquals("a2", repository.getSessionMapForHome()["a"]!!.episodeMGID)
        assertNull(repository.getMostRecentSessionForSeries("b"))
    }
}
