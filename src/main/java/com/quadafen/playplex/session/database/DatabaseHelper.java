/*
 * Opens the session SQLite database and hands table creation and schema migration to the
 * video-session and MixPanel repositories, in that order. On upgrade, each repository's updater
 * runs once per version step. If a step throws, the error is logged and that repository rebuilds
 * its tables instead of continuing.
 */
package com.quadafen.playplex.session.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quadafen.playplex.error.ExceptionHandler;

import javax.inject.Inject;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Type fragments start with a space, so they can be appended directly after a column name when
     * SQL is built.
     */
    static final String INT_TYPE = " INTEGER";
    static final String TEXT_TYPE = " TEXT";
    static final String COMMA_SEP = ",";

    private static final String DATABASE_NAME = "SessionData.db";
    /**
     * Raising this makes existing installs run onUpgrade, so both updaters must handle the new
     * step number.
     */
    private static final int DATABASE_VERSION = 6;

    private final ExceptionHandler exceptionHandler;

    @Inject
    public DatabaseHelper(Context context, ExceptionHandler exceptionHandler) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseVideoSessionRepository.onCreate(db);
        DatabaseMixPanelRepository.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        updateAll(db, oldVersion, newVersion, DatabaseVideoSessionRepository.getUpdater());
        updateAll(db, oldVersion, newVersion, DatabaseMixPanelRepository.UPDATER);
    }

    private void updateAll(SQLiteDatabase db, int oldVersion, int newVersion, Updater updater) {
        // An equal or lower new version runs no steps.
        if (newVersion > oldVersion) {
            // Steps run one version at a time: old 4 and new 6 run step 5, then step 6.
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                try {
                    updater.updateSingleStep(db, i);
                } catch (Exception t) {
                    exceptionHandler.logThrowable(t);
                    updater.rebuildOnFailedUpdate(db);
                    // The rebuild replaces all remaining steps for this updater. The other
                    // repository's updater still runs, because each updateAll call is separate.
                    break;
                }
            }
        }
    }
}
