// Stand-in for Urban Airship's content provider, which the push library's manifest adds to the app:
// the system creates it as the app starts, before the Application's onCreate, and it takes the push
// service off with the autopilot that the app's manifest names. It serves no data.
package com.urbanairship;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class UrbanAirshipProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Autopilot.automaticTakeOff(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
