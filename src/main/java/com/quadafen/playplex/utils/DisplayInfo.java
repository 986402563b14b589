package com.quadafen.playplex.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

/**
 * Size of the display the app runs on, read from the context's resources at each call so that it
 * follows orientation changes.
 */
public class DisplayInfo {

    private final Context context;

    public DisplayInfo(@NonNull Context context) {
        this.context = context;
    }

    public int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public int getDisplayHeightInDp() {
        DisplayMetrics metrics = metrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
