/*
 * Reads and writes three boolean playback switches in the SharedPreferences it is given, one key
 * each. The getters return true for a key that was never written. The setters use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.quadafen.playplex.settings;

import android.content.SharedPreferences;

/**
 * The user's playback choices, kept in preferences: episodes and clips play on by themselves
 * unless the user switched that off.
 */
public class PlaybackConfig {

    /**
     * These keys are package-visible. Renaming one leaves any value stored under the old name
     * unread, so that switch falls back to true.
     */
    static final String KEY_AUTO_PLAY = "auto_play_enabled";
    static final String KEY_CLIPS_AUTO_PLAY = "clips_auto_play_enabled";
    static final String KEY_CELLULAR_VIDEO_PLAYBACK = "cellular_video_playback_enabled";

    private final SharedPreferences sharedPreferences;

    public PlaybackConfig(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean isAutoPlayEnabled() {
        return sharedPreferences.getBoolean(KEY_AUTO_PLAY, true);
    }

    public boolean isClipsAutoPlayEnabled() {
        return sharedPreferences.getBoolean(KEY_CLIPS_AUTO_PLAY, true);
    }

    public boolean isCellularVideoPlaybackEnabled() {
        return sharedPreferences.getBoolean(KEY_CELLULAR_VIDEO_PLAYBACK, true);
    }

    public void setAutoPlayEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_AUTO_PLAY, enabled).apply();
    }

    public void setClipsAutoPlayEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_CLIPS_AUTO_PLAY, enabled).apply();
    }

    public void setCellularVideoPlaybackEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_CELLULAR_VIDEO_PLAYBACK, enabled).apply();
    }
}
