package com.quadafen.playplex.main;

import com.quadafen.playplex.settings.PlaybackConfig;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The sound of the home videos: off until the user turns it on, or opens a show.
 */
public class HomeSoundManager {

    private final PlaybackConfig playbackConfig;
    private final Set<SoundSettingsChangedListener> listeners = new LinkedHashSet<>();
    private boolean soundEnabled;

    public HomeSoundManager(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    public void unmute() {
        setSoundEnabled(true);
    }

    public void toggle() {
        setSoundEnabled(!soundEnabled);
    }

    /**
     * The current setting, for a page that starts following it.
     */
    public boolean refresh() {
        return soundEnabled;
    }

    public void registerListener(SoundSettingsChangedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SoundSettingsChangedListener listener) {
        listeners.remove(listener);
    }

    private void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        for (SoundSettingsChangedListener listener : new LinkedHashSet<>(listeners)) {
            listener.onSoundSettingsChanged(enabled);
        }
    }

    public interface SoundSettingsChangedListener {
        void onSoundSettingsChanged(boolean soundEnabled);
    }
}
