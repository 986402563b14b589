package com.quadafen.playplex.session.database

import android.database.Cursor

/**
 * Reads every row from the first one, mapping each with [mapper].
 */
fun <T> Cursor.toIterable(mapper: (Cursor) -> T): Iterable<T> {
    val items = ArrayList<T>()
    if (moveToFirst()) {
        do {
            items.add(mapper(this))
        } while (moveToNext())
    }
    return items
}
