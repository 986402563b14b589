// Stand-in for the Google Cast framework's CastSession. No device is found, so no session is ever
// made; these are the members the app calls on one.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;

public abstract class CastSession {
    public abstract CastDevice getCastDevice();

    public abstract RemoteMediaClient getRemoteMediaClient();

    public abstract void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback)
            throws IOException;

    public abstract void removeMessageReceivedCallbacks(String namespace) throws IOException;
}
