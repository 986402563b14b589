package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the sign-in screens: the back end may replace a string resource's text by the
 * resource's name; otherwise the app's own text is used.
 */
public final class ARCManager {

    private static final ARCManager INSTANCE = new ARCManager();

    @NonNull
    private final Map<String, String> texts = new HashMap<>();

    private ARCManager() {
    }

    public static ARCManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setTexts(@NonNull Map<String, String> texts) {
        this.texts.clear();
        this.texts.putAll(texts);
    }

    public synchronized String getString(@NonNull Context context, @StringRes int resId) {
        String text = texts.get(context.getResources().getResourceEntryName(resId));
        return text != null ? text : context.getString(resId);
    }
}
