/*
 * Stores developer overrides in the app's default shared preferences and returns them through
 * getters with fallbacks, so unset keys yield STAGING, QA, false or resource defaults. Each setter
 * writes one key with apply(), which saves in the background, and the matching getter reads the
 * same key constant. Beside the preferences it offers maintenance actions: clearing Glide's memory
 * cache, the cache directory and the app's user data, resetting the Bala notifier, and reporting
 * the push channel ID and SDK level, with short toasts for feedback.
 */
package com.quadafen.playplex.settings.dev;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.urbanairship.UAirship;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.R;
import com.quadafen.playplex.data.network.ApiTypes;
import com.quadafen.playplex.settings.ApiSwitchOptions;

import java.io.File;

public class DebugDevSettings implements DevSettings {

    // Keys for the shared prefs and toast messages
    private static final String APP_ROTATION_OVERRIDE_ENABLED = "appRotationLocksEnabled";
    /**
     * These two are toast messages shown by clearCache, not preference keys.
     */
    private static final String CLEAR_CACHE_SUCCESS = "Successfully cleared the cache!";
    private static final String CLEAR_CACHE_FAILURE = "Failed to clear the cache!";
    /**
     * Renaming any key string leaves values stored under the old name unread, so the getters fall
     * back to their defaults.
     */
    private static final String KEY_FEED_TYPE = "feedsType";
    private static final String KEY_FEED_VERSION = "feedsVERSION";
    private static final String KEY_SLACK_NAME = "SlackName";
    private static final String KEY_TVE_ENVIRONMENT = "tveEnvironment";
    private static final String ALLOW_ALL_COUNTRIES = "allowAllCountries";
    private static final String LIVETV_FOR_ALL_USERS = "liveTVFroAllUsers";
    private static final String AD_SKIP_STATE = "adSkipState";
    private static final String SEARCH_SERVICE_ENABLED = "searchServiceEnabled";
    private static final String LIVETV_FOR_ANDROID_FIRE_TV = "liveTvForAndroidFireTv";


    /**
     * Kept for toggleSkippingAds, which takes no context parameter; the other actions use the
     * context passed to them.
     */
    private final Context appContext;
    private final Resources resources;
    /**
     * The default preferences file is shared with any other code that uses PreferenceManager's
     * defaults, so these keys must not collide with its keys.
     */
    private final SharedPreferences prefs;

    public DebugDevSettings(Context context) {
        appContext = context;
        resources = context.getResources();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public TVEConfiguration.Environment getTVEEnvironment() {
        // An unset key gives null, and valueOf(null) throws NullPointerException, while an unknown
        // stored name throws IllegalArgumentException; both are caught, so a stored "FOO" yields
        // STAGING.
        try {
            return TVEConfiguration.Environment.valueOf(prefs.getString(KEY_TVE_ENVIRONMENT, null));
        } catch (Exception e) {
            return TVEConfiguration.Environment.STAGING;
        }
    }

    public void setTVEEnvironment(TVEConfiguration.Environment option) {
        prefs.edit().putString(KEY_TVE_ENVIRONMENT, option.name()).apply();
    }

    public boolean getAdSkipState() {
        return prefs.getBoolean(AD_SKIP_STATE, false);
    }


    @NonNull
    @Override
    public ApiTypes getFeedType() {
        // When the key is unset, QA's name is passed to createFrom, so a value cleared by
        // setFeedType reads back as QA.
        return ApiTypes.createFrom(prefs.getString(KEY_FEED_TYPE, ApiTypes.QA.name()));
    }

    public void setFeedType(String feedType) {
        // Null removes the key instead of storing null, so the next read falls back to the QA
        // default.
        if (feedType == null) {
            prefs.edit().remove(KEY_FEED_TYPE).apply();
        } else {
            prefs.edit().putString(KEY_FEED_TYPE, feedType).apply();
        }
    }

    @NonNull
    @Override
    public String getFeedVersion() {
        // The default is the first entry of the config_feeds_api_versions array resource, so that
        // array must not be empty.
        return prefs.getString(KEY_FEED_VERSION, resources.getStringArray(R.array.config_feeds_api_versions)[0]);
    }

    public void setFeedVersion(String feedVersion) {
        prefs.edit().putString(KEY_FEED_VERSION, feedVersion).apply();
    }

    public boolean isAppRotationOverrideEnabled() {
        return prefs.getBoolean(APP_ROTATION_OVERRIDE_ENABLED, false);
    }

    public String getUAChannelID(Context context) {
        // Both the ua_enabled resource flag and a completed UAirship takeoff are needed before
        // shared() is called; otherwise a localized message string is returned in place of an ID.
        if (context.getResources().getBoolean(R.bool.ua_enabled)
                && UAirship.isFlying()) {
            return UAirship.shared().getPushManager().getChannelId();
        } else {
            return context.getString(R.string.dev_urban_airship_not_enabled);
        }
    }

    public String getBuildVersionSdkInt() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public void setAppRotationLocksEnabled(boolean isEnabled) {
        prefs.edit().putBoolean(APP_ROTATION_OVERRIDE_ENABLED, isEnabled).apply();
    }

    // User of toggle for skipping ads
    public void toggleSkippingAds(boolean skipAds) {
        prefs.edit().putBoolean(AD_SKIP_STATE, skipAds).apply();
        // Only enabling shows a toast; disabling is silent.
        if (skipAds) {
            shortToast(appContext, "Skipping ads is now enabled.  Any currently playing video must be reloaded in order to see the effect");
        }
    }

    private static void shortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void clearCache(Context context) {

        // Clear images
        Glide.get(context).clearMemory();

        // Clear Cache
        try {
            // Errors from deleting the directory are caught so the user-data step below still
            // runs; both a false result and an exception show the failure toast.
            if (deleteCachedDirectory(context.getCacheDir())) {
                shortToast(context, CLEAR_CACHE_SUCCESS);
            } else {
                shortToast(context, CLEAR_CACHE_FAILURE);
            }
        } catch (Exception ex) {
            shortToast(context, CLEAR_CACHE_FAILURE);
        }


        // Clear application user data
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // On success the system wipes all app data, these preferences included, and the app's
        // process is killed.
        if (activityManager.clearApplicationUserData()) {
            shortToast(context, CLEAR_CACHE_SUCCESS);
        } else {
            shortToast(context, CLEAR_CACHE_FAILURE);
        }
    }

    public void clearBalaNotifier(Context context, BalaNotifierManager balaManager) {
        // Does nothing unless the bala_notifier resource flag is true; the context must be an
        // Activity because it is cast before finishAffinity closes the activities in its task.
        if (context.getResources().getBoolean(R.bool.bala_notifier)) {
            balaManager.setBalaLatestUpdate(1L);
            ((Activity) context).finishAffinity();
        }
    }

    /**
     * Deletes depth-first, with children going before their directory because File.delete fails on
     * a non-empty directory; the first failure returns false at once and leaves later siblings and
     * all parent directories in place. A null argument returns false.
     */
    private boolean deleteCachedDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteCachedDirectory(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else {
            // Plain files inside the directory are deleted directly
            return dir != null && dir.delete();
        }
    }

    public String getSlackNickname() {
        return prefs.getString(KEY_SLACK_NAME, "");
    }

    public void setSlackNickname(CharSequence nickname) {
        // nickname must not be null, since toString is called on it; the getter's default is an
        // empty string.
        prefs.edit().putString(KEY_SLACK_NAME, nickname.toString()).apply();
    }

    @Override
    public boolean isAllowAllCountriesEnabled() {
        return prefs.getBoolean(ALLOW_ALL_COUNTRIES, false);
    }

    public void setAllowAllCountries(boolean isEnabled) {
        prefs.edit().putBoolean(ALLOW_ALL_COUNTRIES, isEnabled).apply();
    }

    @NonNull
    @Override
    public ApiSwitchOptions getLiveTVForAllUsersStatus() {
        // An unset key passes an empty string to createFrom, so the mapping of that string decides
        // the default option.
        return ApiSwitchOptions.createFrom(prefs.getString(LIVETV_FOR_ALL_USERS, ""));
    }

    public void setLiveTVForAllUsersOverrideOption(String option) {
        prefs.edit().putString(LIVETV_FOR_ALL_USERS, option).apply();
    }

    @Override
    public boolean isSearchServiceEnabled() {
        return prefs.getBoolean(SEARCH_SERVICE_ENABLED, false);
    }

    public void setSearchServiceEnabled(boolean isEnabled) {
        prefs.edit().putBoolean(SEARCH_SERVICE_ENABLED, isEnabled).apply();
    }

    @Override
    public boolean isLiveTvForTvEnabled() {
        return prefs.getBoolean(LIVETV_FOR_ANDROID_FIRE_TV, false);
    }

    public void setLiveTvForTvEnabled(boolean isEnabled) {
        prefs.edit().putBoolean(LIVETV_FOR_ANDROID_FIRE_TV, isEnabled).apply();
    }
}
