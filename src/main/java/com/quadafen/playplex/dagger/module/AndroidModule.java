/*
 * Dagger module mapping an injected Context or Application to Android framework objects: default
 * SharedPreferences, Resources, three system services, a LocalBroadcastManager and a
 * VectorDrawableUtils. No method carries a scope annotation, so Dagger may call each one per
 * injection request.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.accessibility.AccessibilityManager;

import com.quadafen.playplex.utils.VectorDrawableUtils;

import dagger.Provides;

@dagger.Module
public class AndroidModule {

    @Provides
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    AudioManager provideAudioManager(Context context) {
        // getSystemService returns Object; the cast holds only because the service key matches the
        // requested type.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Provides
    LocalBroadcastManager provideLocalBroadcastManager(Application application) {
        // Needs Application rather than Context; getInstance returns one shared manager per
        // process.
        return LocalBroadcastManager.getInstance(application);
    }

    @Provides
    AccessibilityManager provideAccessibilityManager(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Provides
    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    VectorDrawableUtils provideVectorDrawableUtils(Context context) {
        // A new instance is made on every call.
        return new VectorDrawableUtils(context);
    }
}
