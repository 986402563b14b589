/*
 * This converts a SessionModel to and from the session table's columns. It looks up each column by
 * name, so column order doesn't matter, and a missing column makes getColumnIndexOrThrow throw
 * IllegalArgumentException.
 */
package com.quadafen.playplex.session.database

import android.content.ContentValues
import android.database.Cursor

class SessionModelDatabaseMapper {

    fun mapToValues(content: ContentValues, model: SessionModel) {
        content.put("date", model.date)
        content.put("playhead_position", model.playheadPosition)
        content.put("video_length", model.videoLength)
        content.put("series_id", model.seriesID)
        content.put("episode_mgid", model.episodeMGID)
        content.put("group_id", model.groupID)
        // The boolean is stored as 1 or 0, and reading it back treats only 1 as watched.
        content.put("watched", if(model.isWatched) 1 else 0)
    }

    fun mapFromCursor(cursor: Cursor): SessionModel {
        val date = cursor.getLong("date")
        val playhead = cursor.getLong("playhead_position")
        val videoLength = cursor.getLong("video_length")
        val episodeId = cursor.getString("episode_mgid")
        val seriesId = cursor.getString("series_id")
        val groupId = cursor.getString("group_id")
        val isWatched = cursor.getInt("watched") == 1

        return SessionModel(seriesId, episodeId, date, playhead, videoLength, groupId, isWatched)
    }

    private fun Cursor.getInt(field: String) = getInt(getColumnIndexOrThrow(field))

    private fun Cursor.getLong(field: String) = getLong(getColumnIndexOrThrow(field))

    /**
     * A NULL text column reads as an empty string, so the model's non-null String fields always
     * get a value.
     */
    private fun Cursor.getString(field: String) = getString(getColumnIndexOrThrow(field)) ?: ""
}
