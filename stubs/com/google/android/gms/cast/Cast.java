// Stand-in for Google Cast (play-services-cast), which no registry serves: only the callback type
// the app implements; the receiver's messages arrive through it on the channels the app opens.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
