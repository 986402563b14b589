// Stand-in for the Google Cast framework's RemoteMediaClient, the player on a Cast device. No device
// is found, so nothing makes one; these are the members the app calls on it.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public abstract class RemoteMediaClient {
    public abstract void addListener(Listener listener);

    public abstract void removeListener(Listener listener);

    public abstract void load(MediaInfo mediaInfo, boolean autoplay, long playPosition);

    public abstract void play();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract boolean isPaused();

    public abstract boolean isBuffering();

    public abstract MediaInfo getMediaInfo();

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();
    }
}
