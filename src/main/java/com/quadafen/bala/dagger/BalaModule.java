/*
 * Dagger module binding IBalaNotifierStorageManager to a BalaNotifierStorageManager built from
 * SharedPreferences and Gson. @Singleton lets the component reuse one instance instead of building
 * one per injection.
 */
package com.quadafen.bala.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quadafen.bala.BalaNotifierStorageManager;
import com.quadafen.bala.IBalaNotifierStorageManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class BalaModule {

    @Provides
    @Singleton
    IBalaNotifierStorageManager provideBalaNotifierStorageManager(SharedPreferences sharedPreferences, Gson gson) {
        return new BalaNotifierStorageManager(sharedPreferences, gson);
    }
}
