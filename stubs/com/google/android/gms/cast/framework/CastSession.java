// Stand-in for the Google Cast framework's CastSession: a session with one receiver device, its
// media client, and the custom message channels the sender opened, on which the receiver's
// messages arrive.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CastSession {
    private final CastDevice castDevice;
    private final Map<String, Cast.MessageReceivedCallback> channels = new LinkedHashMap<>();
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient(this::receive);

    CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback)
            throws IOException {
        channels.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) throws IOException {
        channels.remove(namespace);
    }

    /** A message of the receiver, on each custom channel the sender opened. */
    private void receive(String message) {
        for (Map.Entry<String, Cast.MessageReceivedCallback> channel : new LinkedHashMap<>(channels).entrySet()) {
            channel.getValue().onMessageReceived(castDevice, channel.getKey(), message);
        }
    }
}
