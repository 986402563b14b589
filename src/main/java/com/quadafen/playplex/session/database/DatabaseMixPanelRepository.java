/*
 * Stores analytics events as rows of one SQLite table keyed by event key, through the
 * SQLiteOpenHelper it is given. addOrUpdateEvent writes a row and replaces any row with the same
 * key. getPendingEvents and loadEventForId read rows back into models through fromCursor, and
 * removePendingEvents empties the table. The public instance methods are synchronized, so calls on
 * one repository run one at a time.
 */
package com.quadafen.playplex.session.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.quadafen.playplex.reporting.mixpanel.MixPanelRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps pending Mixpanel events in the session database, one row per event key.
 */
public class DatabaseMixPanelRepository implements MixPanelRepository {

    private static final String TABLE_NAME = "mixpanel_table";
    private static final String COLUMN_KEY = "event_key";
    private static final String COLUMN_EVENT_NAME = "event_name";
    private static final String COLUMN_DATA = "data";

    /**
     * The primary key on event_key is what makes the replace in addOrUpdateEvent overwrite an
     * event instead of adding a second row.
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COLUMN_KEY + DatabaseHelper.TEXT_TYPE + " PRIMARY KEY" + DatabaseHelper.COMMA_SEP
            + COLUMN_EVENT_NAME + DatabaseHelper.TEXT_TYPE + DatabaseHelper.COMMA_SEP
            + COLUMN_DATA + DatabaseHelper.TEXT_TYPE + ")";

    private static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Databases made before this table existed get it on their next upgrade step.
     */
    public static final Updater UPDATER = new Updater() {
        @Override
        public void updateSingleStep(SQLiteDatabase db, int toVersion) {
            // The create statement has IF NOT EXISTS, so running it at each step keeps an existing
            // table and its rows.
            onCreate(db);
        }

        @Override
        public void rebuildOnFailedUpdate(SQLiteDatabase db) {
            // Dropping first throws away the rows and whatever table the failed upgrade left, so
            // the create starts empty.
            db.execSQL(SQL_DELETE_ENTRIES);
            onCreate(db);
        }
    };

    private final SQLiteOpenHelper openHelper;

    public DatabaseMixPanelRepository(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public synchronized List<MixPanelEventModel> getPendingEvents() {
        List<MixPanelEventModel> events = new ArrayList<>();
        // With no selection every row comes back, and an empty table gives an empty list. The
        // cursor closes even if a read throws.
        try (Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                events.add(fromCursor(cursor));
            }
        }
        return events;
    }

    @Override
    public synchronized void removePendingEvents() {
        openHelper.getWritableDatabase().delete(TABLE_NAME, null, null);
    }

    @Nullable
    @Override
    public synchronized MixPanelEventModel loadEventForId(String id) {
        try (Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME, null, COLUMN_KEY + " = ?",
                new String[]{id}, null, null, null)) {
            // At most one row can match the primary key, and no match gives null.
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    @Override
    public synchronized void addOrUpdateEvent(MixPanelEventModel model) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, model.getKey());
        values.put(COLUMN_EVENT_NAME, model.getEventName());
        values.put(COLUMN_DATA, model.getData());
        // A clash on the key replaces the whole row with these three values.
        openHelper.getWritableDatabase().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static MixPanelEventModel fromCursor(Cursor cursor) {
        MixPanelEventModel model = new MixPanelEventModel();
        model.setKey(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KEY)));
        model.setEventName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EVENT_NAME)));
        model.setData(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA)));
        return model;
    }
}
