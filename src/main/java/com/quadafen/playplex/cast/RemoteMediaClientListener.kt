package com.quadafen.playplex.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * A listener to the receiver's player that ignores every change its subclass doesn't handle.
 */
abstract class RemoteMediaClientListener : RemoteMediaClient.Listener {
    override fun onStatusUpdated() {}

    override fun onMetadataUpdated() {}
}
