package com.quadafen.android.bento.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.facade.Facade;

/**
 * Hands the extras of each TVE component broadcast (event name under TVE_INTENT_NAME) on to the
 * receivers as TVE_BROADCAST_EVENT.
 */
public class TVEBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            Facade.getInstance().sendNotification(Event.TVE_BROADCAST_EVENT, intent.getExtras());
        }
    }
}
