/*
 * Contract for moving a database one schema version forward or rebuilding it.
 */
package com.quadafen.playplex.session.database

import android.database.sqlite.SQLiteDatabase

interface Updater {
    fun updateSingleStep(db: SQLiteDatabase, toVersion: Int)
    fun rebuildOnFailedUpdate(db: SQLiteDatabase)
}
