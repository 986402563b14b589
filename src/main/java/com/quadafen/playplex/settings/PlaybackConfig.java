package com.quadafen.playplex.settings;

import android.content.SharedPreferences;

/**
 * The user's playback choices, kept in preferences: episodes and clips play on by themselves
 * unless the user switched that off.
 */
public class PlaybackConfig {

    static final String KEY_AUTO_PLAY = "auto_play_enabled";
    static final String KEY_CLIPS_AUTO_PLAY = "clips_auto_play_enabled";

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
}
