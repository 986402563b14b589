/*
 * Reads and writes playback sessions in a SQLite table through SessionTable. Every read and write
 * catches SQLiteException and logs it, so a read returns an empty result and a write is simply
 * skipped. The per-series lookups all build on getSessionMapForSeries, whose map
 * getSessionForEpisode indexes by episode id. The companion object supplies table creation and
 * stepwise schema upgrades.
 */
package com.quadafen.playplex.session.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.utils.log.Log
import javax.inject.Inject

class DatabaseVideoSessionRepository @Inject constructor(
    openHelper: SQLiteOpenHelper): VideoSessionRepository, VideoSessionRepositoryWriter {

    private val sessionTable = SessionTable(openHelper)

    override fun getResumeWatchingSession(): List<SessionModel> {
        return try {
            sessionTable.withOpenRead { getResumeWatchingList() }
        } catch (e: SQLiteException) {
            e.emptyListOnSqlException()
        }
    }

    override fun getSessionMapForHome(): Map<String, SessionModel> {
        return try {
            sessionTable.withOpenRead { getMapForHomeScreen() }
        } catch (e: SQLiteException) {
            e.emptyMapOnSqlException()
        }
    }

    override fun getSessionMapForSeries(seriesId: String): Map<String, SessionModel> {
        return try {
            sessionTable.withOpenRead { getMapForDetailsSeries(seriesId) }
        } catch (e: SQLiteException) {
            e.emptyMapOnSqlException()
        }
    }

    override fun getMostRecentSessionForSeries(
        seriesId: String,
        includeWatched: Boolean
    ): SessionModel? {
        // This picks from the series map's values, so a failed read gives null instead of an
        // exception.
        return getSessionMapForSeries(seriesId).values.getMostRecentSession(includeWatched)
    }

    override fun putSessionEntry(model: SessionModel) {
        try {
            sessionTable.withOpenWrite { insertOrUpdateEntry(model) }
        } catch (e: SQLiteException) {
            // A failed write is only logged, and the caller gets no sign that the session was not
            // stored.
            Log.e("could not write database", e)
        }
    }

    override fun getSessionForEpisode(seriesId: String, episodeId: String): SessionModel? {
        // This is null both when the episode has no entry and when the read failed, because the
        // map is then empty.
        return getSessionMapForSeries(seriesId)[episodeId]
    }

    private fun SQLiteException.emptyMapOnSqlException(): Map<String, SessionModel> {
        Log.e("could not read database", this)
        return emptyMap()
    }

    private fun SQLiteException.emptyListOnSqlException(): List<SessionModel> {
        Log.e("could not read database", this)
        return emptyList()
    }

    companion object {

        @JvmStatic
        fun onCreate(db: SQLiteDatabase) {
            SessionTable.create(db)
        }

        @JvmStatic
        fun getUpdater(): Updater = updater

        private val updater: Updater = object: Updater {
            override fun updateSingleStep(db: SQLiteDatabase, toVersion: Int) {
                // This runs one upgrade step for toVersion, and any other version leaves the
                // session table untouched.
                when(toVersion) {
                    Versions.V5_ADDING_WATCHED_COLUMN_IN_SESSION -> SessionTable.updateForV5AddWatchedColumn(db)
                    Versions.V6_ADDING_GROUP_ID_IN_SESSION -> SessionTable.updateForV6AddGroupID(db)
                }
            }

            // After a failed upgrade, the table goes through SessionTable.delete and is then
            // recreated by onCreate.
            override fun rebuildOnFailedUpdate(db: SQLiteDatabase) {
                SessionTable.delete(db)
                onCreate(db)
            }
        }
    }
}

/**
 * This scans once and keeps the largest date, and on ties the earlier entry stays because the
 * comparison is strict. For example, with includeWatched false, dates 5 (watched) and 3 give 3. It
 * returns null if the collection is empty or every entry is filtered out.
 */
fun Collection<SessionModel>.getMostRecentSession(includeWatched: Boolean): SessionModel? {
    var sessionModel: SessionModel? = null
    for(model in this) {
        val date = model.date
        if (!includeWatched && model.isWatched) continue
        if (sessionModel == null || date > sessionModel.date) sessionModel = model
    }
    return sessionModel
}
