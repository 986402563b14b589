/*
 * Maps each connectivity broadcast to a single network event for the library's receivers.
 */
package com.quadafen.android.bento.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.NetworkInfoUtil;

/**
 * Turns each connectivity change into NETWORK_RESUMED or NETWORK_LOST for the receivers.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored; the current state from NetworkInfoUtil picks the
        // event, so each broadcast sends exactly one event.
        Facade.getInstance().sendNotification(
                NetworkInfoUtil.isConnected(context) ? Event.NETWORK_RESUMED : Event.NETWORK_LOST);
    }
}
