// Stand-in for the Google Cast framework's RemoteMediaClient, the player on a Cast device. No device
// is found, so nothing makes one; these are the members the app calls on it.
package com.google.android.gms.cast.framework.media;

public abstract class RemoteMediaClient {
    public abstract void addListener(Listener listener);

    public abstract void removeListener(Listener listener);

    public interface Listener {
        void onStatusUpdated();
    }
}
