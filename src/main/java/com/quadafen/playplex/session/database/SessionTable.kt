/*
 * Stores playback sessions in one SQLite table and reads them back as SessionModel maps or lists.
 * Callers reach the table only through withOpenRead or withOpenWrite. Each of these holds a shared
 * lock, opens the database from the helper and runs the block against a read or write wrapper. It
 * then closes the database once the block returns or throws. Reads turn cursor rows into models
 * through SessionModelDatabaseMapper, and writes turn a model into ContentValues through the same
 * mapper, matching rows by episode MGID. The companion's create, upgrade and delete functions take
 * a raw SQLiteDatabase and bypass the lock.
 */
package com.quadafen.playplex.session.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quadafen.playplex.utils.log.Log
import java.io.Closeable

class SessionTable(private val openHelper: SQLiteOpenHelper) {
    object Columns {
        const val ID = "id"
        const val SERIES_ID = "series_id"
        const val EPISODE_MGID = "episode_mgid"
        const val DATE = "date"
        const val PLAYHEAD_POSITION = "playhead_position"
        const val VIDEO_LENGTH = "video_length"
        const val WATCHED = "watched"
        const val GROUP_ID = "group_id"
    }

    /**
     * Serialises every withOpenRead and withOpenWrite call on this instance, so one block never
     * overlaps another that is using or closing the database.
     */
    private val lock = Any()

    /**
     * Returns the block's result; use closes the database afterwards, even when the block throws.
     */
    fun <R> withOpenRead(doThis: OpenReadableTable.() -> R) = synchronized(lock) {
        OpenReadableTable(openHelper.readableDatabase).use(doThis)
    }

    fun <R> withOpenWrite(doThis: OpenWritableTable.() -> R) = synchronized(lock) {
        OpenWritableTable(openHelper.writableDatabase).use(doThis)
    }

    companion object {
        private const val TABLE_NAME = "session_table"

        /**
         * Watched is absent here and added by create through the V5 alter, while group_id is
         * already present, so the V6 alter fails on a freshly created table.
         */
        private const val SQL_CREATE_ENTRIES = "CREATE TABLE $TABLE_NAME (" +
                                                "${Columns.ID} INTEGER PRIMARY KEY, " +
                                                "${Columns.DATE} TEXT, " +
                                                "${Columns.PLAYHEAD_POSITION} INTEGER, " +
                                                "${Columns.VIDEO_LENGTH} INTEGER, " +
                                                "${Columns.EPISODE_MGID} TEXT, " +
                                                "${Columns.SERIES_ID} TEXT, " +
                                                "${Columns.GROUP_ID} TEXT)"

        private const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        private const val SQL_SELECT_BY_SERIES_ID_QUERY =  "SELECT * FROM $TABLE_NAME WHERE ${Columns.SERIES_ID} = ?"

        private const val SQL_SELECT_BY_EPISODE_MGID_QUERY =  "SELECT * FROM $TABLE_NAME WHERE ${Columns.EPISODE_MGID} = ?"

        /**
         * Only rows whose watched value equals 0 qualify; a NULL watched value does not satisfy =
         * 0 in SQL, so such rows are left out.
         */
        private const val SQL_SELECT_ALL_SESSIONS_ORDERED_BY_DATE_DESCENDING =  "SELECT * FROM $TABLE_NAME WHERE ${Columns.WATCHED} = 0 ORDER BY ${Columns.DATE} DESC"

        /**
         * The inner query picks each series' newest date, and the join returns the full rows with
         * that date; if two rows in a series tie, both return and the map keeps the later one.
         */
        private const val SQL_HOME_QUERY = "SELECT * FROM (SELECT ${Columns.SERIES_ID},MAX(${Columns.DATE}) AS max_date FROM $TABLE_NAME GROUP BY series_id) sub_list " +
                                "JOIN $TABLE_NAME ON (sub_list.series_id=session_table.series_id AND sub_list.max_date=session_table.date)"

        fun create(db: SQLiteDatabase) {
            db.execSQL(SQL_CREATE_ENTRIES)
            updateForV5AddWatchedColumn(db)
        }

        fun updateForV5AddWatchedColumn(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN ${Columns.WATCHED} INTEGER")
        }

        /**
         * Catches the duplicate-column SQLException and only logs a warning, so this step also
         * runs on tables that create built with group_id.
         */
        fun updateForV6AddGroupID(db: SQLiteDatabase){
            try {
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN ${Columns.GROUP_ID} TEXT")
            } catch (e: SQLException) {
                Log.w("Table [$TABLE_NAME] already has [${Columns.GROUP_ID}]  column", e)
            }
        }

        fun delete(db: SQLiteDatabase) = db.execSQL(SQL_DELETE_ENTRIES)
    }

    /**
     * Closing closes the underlying SQLiteDatabase, not just this wrapper.
     */
    abstract class OpenTable(protected val database: SQLiteDatabase) : Closeable {
        override fun close() {
            database.close()
        }
    }

    class OpenReadableTable(readableDatabase: SQLiteDatabase) : OpenTable(readableDatabase) {
        private val mapper = SessionModelDatabaseMapper()

        fun getMapForHomeScreen(): Map<String, SessionModel> = database.rawQuery(SQL_HOME_QUERY, null).use {
            getSessionModelsMap(Keys.SERIES_ID, it)
        }

        fun getMapForDetailsSeries(seriesId: String): Map<String, SessionModel> = database.rawQuery(SQL_SELECT_BY_SERIES_ID_QUERY, arrayOf(seriesId)).use {
            getSessionModelsMap(Keys.EPISODE_MGID, it)
        }

        fun getResumeWatchingList(): List<SessionModel> = database.rawQuery(SQL_SELECT_ALL_SESSIONS_ORDERED_BY_DATE_DESCENDING, emptyArray()).use {
            // A null cursor yields an empty list; otherwise order follows the query, newest date
            // first.
            return@use it?.toIterable(::fromCursor)?.toList() ?: emptyList()
        }

        /**
         * A null or empty cursor gives an empty map; a row whose key repeats overwrites the
         * earlier one.
         */
        private fun getSessionModelsMap(key: Keys, cursor: Cursor?): Map<String, SessionModel> {
            val map = HashMap<String, SessionModel>()
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val model = fromCursor(cursor)
                    map[key.getMapKeyFromModel(model)] = model
                } while (cursor.moveToNext())
            }

            return map
        }

        private fun fromCursor(cursor: Cursor) = mapper.mapFromCursor(cursor)
    }

    class OpenWritableTable(writableDatabase: SQLiteDatabase) : OpenTable(writableDatabase) {
        private val mapper = SessionModelDatabaseMapper()

        /**
         * Any exception from the lookup or the write is logged and dropped, so callers get no sign
         * that a save failed.
         */
        fun insertOrUpdateEntry(model: SessionModel) {
            try {
                withCursorForModel(model) {
                    tryInsertOrUpdate(model, it)
                }
            } catch (e: Exception) {
                Log.e(e)
            }
        }

        /**
         * Updates every row with the model's episode MGID if the lookup found any, otherwise
         * inserts only when canInsertToDatabase allows. For example, date 0 and not watched with
         * no stored row writes nothing, but the same model with a stored row still overwrites it.
         */
        private fun tryInsertOrUpdate(model: SessionModel, cursor: Cursor?) {
            val values = toContentValues(model)
            when {
                hasRecord(cursor) -> {
                    val selection = "${Columns.EPISODE_MGID} = ?"
                    val selectionArgs = arrayOf("${model.episodeMGID}")
                    database.update(TABLE_NAME, values, selection, selectionArgs)
                }
                canInsertToDatabase(model) -> database.insert(TABLE_NAME, null, values)
                else -> return
            }
        }

        private fun hasRecord(cursor: Cursor?) = (cursor != null && cursor.count > 0)

        /**
         * A session with date 0 that is not watched is never inserted.
         */
        private fun canInsertToDatabase(model: SessionModel) = (model.date != 0L || model.isWatched)

        private fun withCursorForModel(model: SessionModel, function: (Cursor?) -> Unit) = database.rawQuery(SQL_SELECT_BY_EPISODE_MGID_QUERY, arrayOf("${model.episodeMGID}")).use(function)

        private fun toContentValues(model: SessionModel) = ContentValues().also { values ->
            mapper.mapToValues(values, model)
        }
    }

    /**
     * Chooses the key for getSessionModelsMap: episode MGID for one series' details, series id for
     * the home screen.
     */
    private enum class Keys {
        EPISODE_MGID {
            override fun getMapKeyFromModel(sessionModel: SessionModel) = sessionModel.episodeMGID
        },
        SERIES_ID {
            override fun getMapKeyFromModel(sessionModel: SessionModel) = sessionModel.seriesID
        };

        internal abstract fun getMapKeyFromModel(sessionModel: SessionModel): String
    }
}
