package com.quadafen.playplex.cast.wrapper;

import android.support.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quadafen.playplex.video.VideoState;

import org.json.JSONObject;

/**
 * The receiver's player as the app drives it: loads a video, plays and pauses it, and tells its
 * state and the data the receiver attached to the loaded media.
 */
public class RemoteMediaClientWrapper {
    private final RemoteMediaClient remoteMediaClient;

    public RemoteMediaClientWrapper(RemoteMediaClient remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    public void addListener(RemoteMediaClient.Listener listener) {
        remoteMediaClient.addListener(listener);
    }

    public void removeListener(RemoteMediaClient.Listener listener) {
        remoteMediaClient.removeListener(listener);
    }

    /**
     * Loads without starting playback, at the given position in milliseconds.
     */
    public void load(MediaInfo mediaInfo, long positionMs) {
        remoteMediaClient.load(mediaInfo, false, positionMs);
    }

    public void play() {
        remoteMediaClient.play();
    }

    public void pause() {
        remoteMediaClient.pause();
    }

    public boolean isBuffering() {
        return remoteMediaClient.isBuffering();
    }

    public VideoState getVideoState() {
        if (remoteMediaClient.isPlaying()) {
            return VideoState.PLAYING;
        } else if (remoteMediaClient.isPaused()) {
            return VideoState.PAUSED;
        } else if (remoteMediaClient.isBuffering()) {
            return VideoState.LOADING;
        }
        return VideoState.IDLE;
    }

    @Nullable
    public String getMediaCustomData() {
        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
        JSONObject customData = mediaInfo == null ? null : mediaInfo.getCustomData();
        return customData == null ? null : customData.toString();
    }
}
