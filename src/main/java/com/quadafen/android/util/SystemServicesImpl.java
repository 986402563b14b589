/*
 * Wraps an Application's resources, configuration and display metrics to answer device questions:
 * status-bar height, screen-size bucket, screen pixels, dp-to-pixel conversion and whether a view
 * covers the screen. The resource objects are captured once in the constructor, while the
 * orientation check goes through resources.getConfiguration() on each call. getInstanceId loads or
 * creates a UUID kept in private shared preferences and caches it in memory after the first call.
 */
package com.quadafen.android.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.UUID;

public class SystemServicesImpl implements SystemServices {
    /**
     * Preference key under which the instance UUID string is stored.
     */
    private static final String INSTANCE_ID = "InstanceId";
    @NonNull
    private final Application appContext;
    @NonNull
    private final DisplayMetrics displayMetrics;

    @NonNull
    private final Resources resources;

    @NonNull
    private final Configuration configuration;

    /**
     * Null until the first getInstanceId call, which fills it under that method's lock.
     */
    private UUID instanceId;

    public SystemServicesImpl(@NonNull final Application appContext) {
        this.appContext = appContext;
        resources = appContext.getResources();
        configuration = appContext.getResources().getConfiguration();
        displayMetrics = appContext.getResources().getDisplayMetrics();
    }

    /**
     * @return the height of the status bar, or 0 if it cannot be resolved
     */
    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means no such
        // resource, so the result stays 0.
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * From given resources- returns value denoting whether device is x-large, large, normal,
     * small or undefined
     *
     * @return string denoting screen-size
     */
    @Override
    public String getLayoutSize() {
        // Masks screenLayout down to its size bits so other layout flags packed into the same int
        // don't prevent a case from matching.
        int screenSize =
                configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        String layoutSize;

        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                layoutSize = "x-large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                layoutSize = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                layoutSize = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                layoutSize = "small";
                break;
            case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
            // Any size value not listed above also maps to "undefined".
            default:
                layoutSize = "undefined";
                break;
        }
        return layoutSize;
    }

    @Override
    public boolean isKindle() {
        return AndroidUtil.isKindle();
    }

    @Override
    public boolean isFireTV() {
        return AndroidUtil.isFireTV();
    }

    @Override
    public boolean isViewFullscreen(final View view, final float pixelsOffScreen) {
        // The tolerance arrives in dp and is turned into pixels before any comparison.
        final float pxOffset = dpToPx(pixelsOffScreen);

        boolean result;
        // In landscape either dimension reaching its threshold is enough; in every other
        // orientation both must.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            result = isHeightFullscreen(view, pxOffset) || isWidthFullscreen(view, pxOffset);
        } else {
            result = isHeightFullscreen(view, pxOffset) && isWidthFullscreen(view, pxOffset);
        }

        return result;

    }

    private boolean isWidthFullscreen(final View view, final float pxOffset) {
        return view.getWidth() >= displayMetrics.widthPixels - pxOffset;
    }

    /**
     * The status bar height is looked up again on each call, so the threshold is screen height
     * minus status bar minus tolerance, e.g. 1920 − 63 − 26 = 1831 px.
     */
    private boolean isHeightFullscreen(final View view, final float pxOffset) {
        return view.getHeight() >= displayMetrics.heightPixels - getStatusBarHeight() - pxOffset;
    }

    @Override
    public float dpToPx(final float dp) {
        // Rounds to the nearest whole pixel but returns it as a float; 10 dp at density 2.625
        // gives 26.25, rounded to 26.
        return Math.round(dp * displayMetrics.density);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public synchronized @NonNull UUID getInstanceId() {
        // Synchronized so concurrent first calls don't each generate and store a different UUID.
        if (instanceId != null) {
            return instanceId;
        }
        final SharedPreferences prefs = appContext.getSharedPreferences("com.quadafen.android.player", Context.MODE_PRIVATE);
        if (prefs.contains(INSTANCE_ID)) {
            // Reuses the stored id so it stays the same across process restarts.
            instanceId = UUID.fromString(prefs.getString(INSTANCE_ID, ""));
        } else {
            final UUID uuid = UUID.randomUUID();
            // apply() writes asynchronously; the field is set right away so later calls don't
            // depend on the write having finished.
            prefs.edit().putString(INSTANCE_ID, uuid.toString()).apply();
            instanceId = uuid;
        }
        return instanceId;
    }

    @Override
    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }

    @Override
    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }
}
