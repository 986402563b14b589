// Stand-in for the Google Cast framework's RemoteMediaClient, the player of the receiver device.
// It takes the sender's load (keeps the MediaInfo, starts at the given position), plays and
// pauses, and tells its listeners its state; the position goes on with the clock while it plays.
// It plays nothing. On each change of its state the receiver also sends its playback status
// (position, in seconds) on the sender's custom channels, where the sender reads the position.
package com.google.android.gms.cast.framework.media;

import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class RemoteMediaClient {
    private static final int IDLE = 0, PAUSED = 1, PLAYING = 2;

    private final List<Listener> listeners = new ArrayList<>();
    private final Consumer<String> customChannels;
    private MediaInfo mediaInfo;
    private int state = IDLE;
    private long positionMs;
    private long positionTakenAt;

    public RemoteMediaClient(Consumer<String> customChannels) {
        this.customChannels = customChannels;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        this.mediaInfo = mediaInfo;
        setState(autoplay ? PLAYING : PAUSED, playPosition);
        for (Listener listener : new ArrayList<>(listeners)) listener.onMetadataUpdated();
    }

    public void play() {
        if (mediaInfo != null) setState(PLAYING, position());
    }

    public void pause() {
        if (mediaInfo != null) setState(PAUSED, position());
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    /** It plays nothing, so it never waits for data. */
    public boolean isBuffering() {
        return false;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    private long position() {
        return state == PLAYING ? positionMs + SystemClock.elapsedRealtime() - positionTakenAt : positionMs;
    }

    private void setState(int state, long positionMs) {
        this.state = state;
        this.positionMs = positionMs;
        positionTakenAt = SystemClock.elapsedRealtime();
        JsonObject status = new JsonObject();
        status.addProperty("position", positionMs / 1000.0);
        status.addProperty("relativeTime", positionMs / 1000.0);
        JsonObject message = new JsonObject();
        message.add("message", status);
        message.addProperty("mgid", mediaInfo.getContentId());
        customChannels.accept(message.toString());
        for (Listener listener : new ArrayList<>(listeners)) listener.onStatusUpdated();
    }

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();
    }
}
